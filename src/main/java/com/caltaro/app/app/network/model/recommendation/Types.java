/*
 * Wraps one integer that Gson reads from the JSON key mvop; being a primitive int, it reads 0 when
 * the key is absent.
 */
package com.caltaro.app.app.network.model.recommendation;

import com.google.gson.annotations.SerializedName;

public class Types{

    @SerializedName("mvop")
    private int mvop;

    public int getMvop(){
        return mvop;
    }

    public void setMvop(int mvop){
        this.mvop = mvop;
    }

    @Override
    public String toString(){
        return
                "Types{" +
                        "mvop = '" + mvop + '\'' +
                        "}";
    }
}
