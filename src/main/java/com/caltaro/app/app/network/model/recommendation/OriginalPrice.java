/*
 * Wraps one original price that Gson reads from the JSON key TRY; the primitive double gives 0.0,
 * not null, when the key is absent.
 */
package com.caltaro.app.app.network.model.recommendation;

import com.google.gson.annotations.SerializedName;

public class OriginalPrice {

    @SerializedName("TRY")
    private double tRY;

    public double getTRY(){
        return tRY;
    }

    public void setTRY(double TRY){
        this.tRY = TRY;
    }

    @Override
    public String toString(){
        return
                "OriginalPrice{" +
                        "tRY = '" + tRY + '\'' +
                        "}";
    }
}
