/*
 * Holds one product image: a file name, a description and an Order number, each null until set.
 */
package com.caltaro.app.app.network.model;

public class ProductImageModel {
    private String FileName;
    private String Description;
    /**
     * Order is an Integer, so it can be null, and nothing in this class sorts by it.
     */
    private Integer Order;

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Integer getOrder() {
        return Order;
    }

    public void setOrder(Integer order) {
        Order = order;
    }

    @Override
    public String toString() {
        return "ProductImageModel{" +
                "FileName='" + FileName + '\'' +
                ", Description='" + Description + '\'' +
                ", Order=" + Order +
                '}';
    }
}
