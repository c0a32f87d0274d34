/*
 * Holds the activity and network client for the campaign detail screen and passes both to the base
 * model, adding no behaviour of its own.
 */
package com.caltaro.app.fragments.campaignDetail.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;

public class CampaignDetailModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public CampaignDetailModel(Activity activity, CaltaroNetwork caltaroNetwork){
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }
}
