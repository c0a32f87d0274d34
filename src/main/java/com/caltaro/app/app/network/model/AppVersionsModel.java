/*
 * Parses the version check answer. Having no BaseResponseModel parent, it reads only Data and
 * ignores any Success or Message.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * The app version the server expects, as a number in a string under Data.
 */
public class AppVersionsModel {

    @SerializedName("Data")
    private String data;

    public String getData() {
        return data;
    }
}
