/*
 * Wraps one price that Gson reads from the JSON key TRY; unlike Discount and OriginalPrice it is a
 * boxed Double, so an absent key leaves null.
 */
package com.caltaro.app.app.network.model.recommendation;

import com.google.gson.annotations.SerializedName;

public class Price {

    @SerializedName("TRY")
    private Double tRY;

    public Double getTRY(){
        return tRY;
    }

    public void setTRY(Double TRY){
        this.tRY = TRY;
    }

    @Override
    public String toString(){
        return
                "Price{" +
                        "tRY = '" + tRY + '\'' +
                        "}";
    }
}
