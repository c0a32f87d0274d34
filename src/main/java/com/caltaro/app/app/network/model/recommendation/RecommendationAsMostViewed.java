/*
 * Reads the lowercase data key rather than the backend's Data, because Gson matches key names
 * case-sensitively.
 */
package com.caltaro.app.app.network.model.recommendation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the recommendation API: the recommended products under data.
 */
public class RecommendationAsMostViewed {

    @SerializedName("data")
    private List<DataItem> data;

    public List<DataItem> getData(){
        return data;
    }
}
