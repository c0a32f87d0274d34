/*
 * Response wrapper carrying a single GuestLoginModel as Data. toString shows only Data and leaves
 * out the BaseResponseModel fields.
 */
package com.caltaro.app.app.network.model;

public class GuestLoginResponseModel extends BaseResponseModel {

    private GuestLoginModel Data;

    public GuestLoginModel getData() {
        return Data;
    }

    public void setData(GuestLoginModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "GuestLoginResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
