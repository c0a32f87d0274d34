/*
 * Response wrapper holding one CreditCardModel in Data, on top of whatever BaseResponseModel adds;
 * toString shows only Data.
 */
package com.caltaro.app.app.network.model;

public class CreditCardResponseModel extends BaseResponseModel {

    private CreditCardModel Data;

    public CreditCardModel getData() {
        return Data;
    }

    public void setData(CreditCardModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CreditCardResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
