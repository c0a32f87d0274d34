/*
 * Holds a name and a grand total, both as strings, so any arithmetic on the total needs parsing by
 * the caller.
 */
package com.caltaro.app.app.network.model;

public class DiscountModel {
    private String Name;
    private String GrandTotal;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getGrandTotal() {
        return GrandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        GrandTotal = grandTotal;
    }

    /**
     * Quotes Name but not GrandTotal; a null field prints as null.
     */
    @Override
    public String toString() {
        return "DiscountModel{" +
                "Name='" + Name + '\'' +
                ", GrandTotal=" + GrandTotal +
                '}';
    }
}
