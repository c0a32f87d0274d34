/*
 * Carries one PaymentModel as the Data payload of a BaseResponseModel subtype; toString prints
 * only that payload.
 */
package com.caltaro.app.app.network.model;

public class PaymentResponseModel extends BaseResponseModel {
    private PaymentModel Data;

    public PaymentModel getData() {
        return Data;
    }

    public void setData(PaymentModel paymentModel) {
        this.Data = paymentModel;
    }

    @Override
    public String toString() {
        return "PaymentResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
