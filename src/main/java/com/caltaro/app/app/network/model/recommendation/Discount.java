/*
 * Wraps one discount amount that Gson reads from the JSON key TRY; as a primitive double it reads
 * 0.0 when that key is absent.
 */
package com.caltaro.app.app.network.model.recommendation;

import com.google.gson.annotations.SerializedName;

public class Discount {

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
                "Discount{" +
                        "tRY = '" + tRY + '\'' +
                        "}";
    }
}
