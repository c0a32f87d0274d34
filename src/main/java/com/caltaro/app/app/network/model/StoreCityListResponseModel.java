/*
 * Binds the JSON key Data to the storeCityList field through Gson's @SerializedName, so the Java
 * field can be lower-case while the payload key stays Data; renaming the field leaves the key
 * unchanged, and the list is null if the key is absent.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreCityListResponseModel extends BaseResponseModel {

    @SerializedName("Data")
    private List<StoreCityListModel> storeCityList;

    public List<StoreCityListModel> getStoreCityList() {
        return storeCityList;
    }

    public void setStoreCityList(List<StoreCityListModel> storeCityList) {
        this.storeCityList = storeCityList;
    }

    @Override
    public String toString() {
        return "StoreCityListResponseModel{" +
                "storeCityList=" + storeCityList +
                '}';
    }
}
