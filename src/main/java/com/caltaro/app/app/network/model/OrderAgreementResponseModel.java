/*
 * Holds a single String as the Data payload of a BaseResponseModel subtype; toString prints it in
 * quotes.
 */
package com.caltaro.app.app.network.model;

public class OrderAgreementResponseModel extends BaseResponseModel {

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "OrderAgreementResponseModel{" +
                "Data='" + Data + '\'' +
                '}';
    }
}
