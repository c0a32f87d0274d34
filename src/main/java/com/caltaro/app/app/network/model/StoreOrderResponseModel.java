/*
 * Wraps a list of StoreOrder records as Data; since StoreOrder has no own toString, printing this
 * shows each order as class name and hash.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class StoreOrderResponseModel extends BaseResponseModel {

    private List<StoreOrder> Data;

    public List<StoreOrder> getData() {
        return Data;
    }

    public void setData(List<StoreOrder> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "SendSmsAndMobilDevResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
