// Stand-in for Google Analytics v4 (play-services-analytics-impl, not served by any registry): an
// e-commerce product action as a plain value holder with chained setters.
package com.google.android.gms.analytics.ecommerce;

public class ProductAction {

    public static final String ACTION_ADD = "add";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_PURCHASE = "purchase";
    public static final String ACTION_REMOVE = "remove";

    private final String action;
    private String transactionId;
    private String transactionAffiliation;
    private double transactionRevenue;
    private double transactionTax;
    private double transactionShipping;
    private String transactionCouponCode;

    public ProductAction(String action) {
        this.action = action;
    }

    public ProductAction setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public ProductAction setTransactionAffiliation(String transactionAffiliation) {
        this.transactionAffiliation = transactionAffiliation;
        return this;
    }

    public ProductAction setTransactionRevenue(double transactionRevenue) {
        this.transactionRevenue = transactionRevenue;
        return this;
    }

    public ProductAction setTransactionTax(double transactionTax) {
        this.transactionTax = transactionTax;
        return this;
    }

    public ProductAction setTransactionShipping(double transactionShipping) {
        this.transactionShipping = transactionShipping;
        return this;
    }

    public ProductAction setTransactionCouponCode(String transactionCouponCode) {
        this.transactionCouponCode = transactionCouponCode;
        return this;
    }

    public String getAction() {
        return action;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public double getTransactionRevenue() {
        return transactionRevenue;
    }
}
