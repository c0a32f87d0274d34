/*
 * Adds a list of CampaignModel entries under Data to BaseResponseModel; the list is null, not
 * empty, when the key is absent.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class CampaignResponseModel extends BaseResponseModel {

    private List<CampaignModel> Data;

    public List<CampaignModel> getData() {
        return Data;
    }

    public void setData(List<CampaignModel> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CampaignResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
