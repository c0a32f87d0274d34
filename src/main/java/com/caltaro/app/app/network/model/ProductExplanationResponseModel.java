/*
 * Response model that adds one string payload, Data, to what BaseResponseModel carries. Its
 * toString prints only Data, not any inherited fields.
 */
package com.caltaro.app.app.network.model;

public class ProductExplanationResponseModel extends BaseResponseModel {
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "ProductExplanationResponseModel{" +
                "Data='" + Data + '\'' +
                '}';
    }
}
