/*
 * Carries one HomePageModel as the Data payload of a BaseResponseModel subtype; toString prints
 * only that payload.
 */
package com.caltaro.app.app.network.model;

public class HomePageResponseModel extends BaseResponseModel {
    private HomePageModel Data;

    public HomePageModel getData() {
        return Data;
    }

    public void setData(HomePageModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "HomePageResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
