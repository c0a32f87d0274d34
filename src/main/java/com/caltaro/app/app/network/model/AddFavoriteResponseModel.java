/*
 * Adds a single boolean Data result to BaseResponseModel; because it is a primitive it reads false
 * when the key is absent, so an absent result and an explicit false look the same.
 */
package com.caltaro.app.app.network.model;

public class AddFavoriteResponseModel extends BaseResponseModel {

    private boolean Data;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "AddFavoriteResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
