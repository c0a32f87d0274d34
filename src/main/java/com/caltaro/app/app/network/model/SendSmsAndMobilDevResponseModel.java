/*
 * Wraps one SendSmsAndMobilDevModel as Data on top of BaseResponseModel; toString shows only that
 * payload, delegating to its own toString.
 */
package com.caltaro.app.app.network.model;

public class SendSmsAndMobilDevResponseModel extends BaseResponseModel {
    private SendSmsAndMobilDevModel Data;

    public SendSmsAndMobilDevModel getData() {
        return Data;
    }

    public void setData(SendSmsAndMobilDevModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "SendSmsAndMobilDevResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
