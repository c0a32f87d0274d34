/*
 * Gson fills Title and MainText by reflection through SerializedName; only getters exist, so the
 * values are read-only here.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

public class ContentData {

    @SerializedName("Title")
    private String title;

    @SerializedName("MainText")
    private String mainText;

    public String getTitle() {
        return title;
    }

    public String getMainText() {
        return mainText;
    }
}
