/*
 * Response wrapper carrying a single FavoriteListModel as Data. toString prints only Data, not the
 * fields inherited from BaseResponseModel.
 */
package com.caltaro.app.app.network.model;

public class FavoriteListResponseModel extends BaseResponseModel {

    private FavoriteListModel Data;

    public FavoriteListModel getData() {
        return Data;
    }

    public void setData(FavoriteListModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "FavoriteListResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
