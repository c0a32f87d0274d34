/*
 * Parses a town list answer: Gson fills townList from the Data array beside the inherited Success
 * and Message.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list arrives under the Data key.
 */
public class TownResponseModel extends BaseResponseModel {

    @SerializedName("Data")
    private List<TownModel> townList;

    public List<TownModel> getTownList() {
        return townList;
    }
}
