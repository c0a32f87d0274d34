/*
 * Gson reads the page text from MainText; a missing key leaves mainText null.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * An agreement or page text (HTML) under MainText.
 */
public class OrderAgreementNC {

    @SerializedName("MainText")
    private String mainText;

    public String getMainText() {
        return mainText;
    }
}
