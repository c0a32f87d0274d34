/*
 * Keeps one String value as the Data payload of a BaseResponseModel subtype, which toString shows
 * in quotes.
 */
package com.caltaro.app.app.network.model;

public class OrderSuccessResponseModel extends BaseResponseModel {

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "OrderSuccessResponseModel{" +
                "Data='" + Data + '\'' +
                '}';
    }
}
