/*
 * Mutable bean for one summary row. price stays a preformatted string, so no arithmetic happens
 * here, and discount is a flag that stays false until setDiscount(true).
 */
package com.caltaro.app.app.network.model;

/**
 * One row of a price summary (topic and formatted price); built locally, not read from the network.
 */
public class OrderSummaryPriceModel {

    private String priceTopic;
    private String price;
    private boolean discount;

    public String getPriceTopic() {
        return priceTopic;
    }

    public void setPriceTopic(String priceTopic) {
        this.priceTopic = priceTopic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }
}
