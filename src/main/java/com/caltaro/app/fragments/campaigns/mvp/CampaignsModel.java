/*
 * Holds the campaigns screen's data access: it exposes the network request for campaigns and keeps
 * the last response that the presenter stores back into it. The Activity and network client are
 * passed both to BaseModel and to its own fields.
 */
package com.caltaro.app.fragments.campaigns.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.CampaignResponseModel;

import io.reactivex.Observable;

public class CampaignsModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    private CampaignResponseModel campaignResponseModel;

    public CampaignsModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * Returns the request stream from the network client; nothing is cached here, and storing a
     * result is up to the caller through setCampaignResponseModel.
     */
    public Observable<CampaignResponseModel> campaigns(){
        return caltaroNetwork.campaigns();
    }

    /**
     * Stays null until setCampaignResponseModel is called.
     */
    public CampaignResponseModel getCampaignResponseModel() {
        return campaignResponseModel;
    }

    public void setCampaignResponseModel(CampaignResponseModel campaignResponseModel) {
        this.campaignResponseModel = campaignResponseModel;
    }
}
