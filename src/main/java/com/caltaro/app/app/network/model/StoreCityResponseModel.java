/*
 * Maps the JSON key Data onto storeCityModel through @SerializedName, giving a list of
 * StoreCityModel entries; Gson leaves it null if the key is absent, and getStoreCityModel returns
 * it as is.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreCityResponseModel extends BaseResponseModel {

    @SerializedName("Data")
    private List<StoreCityModel> storeCityModel;

    public List<StoreCityModel> getStoreCityModel() {
        return storeCityModel;
    }

    public void setStoreCityModel(List<StoreCityModel> storeCityModel) {
        this.storeCityModel = storeCityModel;
    }

    @Override
    public String toString() {
        return "StoreCityResponseModel{" +
                "storeCityModel=" + storeCityModel +
                '}';
    }
}
