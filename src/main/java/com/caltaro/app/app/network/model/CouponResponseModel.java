/*
 * Response wrapper holding one CouponModel in Data, on top of whatever BaseResponseModel adds;
 * toString shows only Data.
 */
package com.caltaro.app.app.network.model;

public class CouponResponseModel extends BaseResponseModel {

    private CouponModel Data;

    public CouponModel getData() {
        return Data;
    }

    public void setData(CouponModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CouponResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
