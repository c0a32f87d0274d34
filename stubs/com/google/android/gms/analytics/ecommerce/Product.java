// Stand-in for Google Analytics v4 (play-services-analytics-impl, not served by any registry): an
// e-commerce product as a plain value holder with chained setters.
package com.google.android.gms.analytics.ecommerce;

public class Product {

    private String id;
    private String name;
    private String category;
    private String brand;
    private String variant;
    private String couponCode;
    private double price;
    private int quantity;

    public Product setId(String id) {
        this.id = id;
        return this;
    }

    public Product setName(String name) {
        this.name = name;
        return this;
    }

    public Product setCategory(String category) {
        this.category = category;
        return this;
    }

    public Product setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public Product setVariant(String variant) {
        this.variant = variant;
        return this;
    }

    public Product setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public Product setPrice(double price) {
        this.price = price;
        return this;
    }

    public Product setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
}
