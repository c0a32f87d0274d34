/*
 * Parses a city list answer: Gson fills cityList from the Data array, and a missing Data key
 * leaves it null.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list arrives under the Data key.
 */
public class CityResponseModel extends BaseResponseModel {

    @SerializedName("Data")
    private List<CityModel> cityList;

    public List<CityModel> getCityList() {
        return cityList;
    }
}
