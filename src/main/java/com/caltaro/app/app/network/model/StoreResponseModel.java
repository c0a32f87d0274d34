/*
 * Wraps a list of StoreModel entries as Data on top of BaseResponseModel; the getter returns the
 * stored list itself, which is null unless set.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class StoreResponseModel extends BaseResponseModel {

    private List<StoreModel> Data;

    public List<StoreModel> getData() {
        return Data;
    }

    public void setData(List<StoreModel> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "StoreResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
