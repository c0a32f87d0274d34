/*
 * Carries a list of MyOrderModel entries as the Data payload of a BaseResponseModel subtype; the
 * list may be null or empty.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class MyOrdersResponseModel extends BaseResponseModel {

    private List<MyOrderModel> Data;

    public List<MyOrderModel> getData() {
        return Data;
    }

    public void setData(List<MyOrderModel> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "MyOrdersResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
