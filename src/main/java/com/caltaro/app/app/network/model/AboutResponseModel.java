/*
 * Wraps a list of AboutData entries under the "Data" key; the list stays null, not empty, when
 * that key is absent.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AboutResponseModel extends BaseResponseModel {

    @SerializedName("Data")
    public ArrayList<AboutData> data;
}
