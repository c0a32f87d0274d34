// Stand-in for the Insider SDK (not served by any registry): a product as reported to Insider
// (made by Insider.createNewProduct), holding its fields and custom attributes.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderProduct {

    private final String id;
    private final String name;
    private final String[] taxonomy;
    private final String imageUrl;
    private final double price;
    private final String currency;
    private final Map<String, Object> customAttributes = new LinkedHashMap<>();

    InsiderProduct(String id, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        this.id = id;
        this.name = name;
        this.taxonomy = taxonomy;
        this.imageUrl = imageUrl;
        this.price = price;
        this.currency = currency;
    }

    public InsiderProduct setCustomAttributeWithString(String key, String value) {
        customAttributes.put(key, value);
        return this;
    }

    public InsiderProduct setCustomAttributeWithInt(String key, int value) {
        customAttributes.put(key, value);
        return this;
    }

    public InsiderProduct setCustomAttributeWithDouble(String key, double value) {
        customAttributes.put(key, value);
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String[] getTaxonomy() {
        return taxonomy;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public Map<String, Object> getCustomAttributes() {
        return customAttributes;
    }
}
