/*
 * Holds one entry of id, title, spot text and language id read by Gson, with @SerializedName
 * binding each public field to its capitalized key; a missing int key reads as 0.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

public class AboutData extends BaseResponseModel {

    @SerializedName("Id")
    public int id;

    @SerializedName("Title")
    public String title;

    @SerializedName("SpotText")
    public String spotText;

    @SerializedName("LanguageId")
    public int languageId;
}
