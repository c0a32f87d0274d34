/*
 * Response wrapper that adds a single GetProductModel as Data to BaseResponseModel. Data stays
 * null until setData is called, and toString prints only Data.
 */
package com.caltaro.app.app.network.model;

public class ProductResponseModel extends BaseResponseModel {

    private GetProductModel Data;

    public ProductResponseModel() {
    }

    public GetProductModel getData() {
        return Data;
    }

    public void setData(GetProductModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "ProductResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
