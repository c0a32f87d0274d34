/*
 * Holds the activity and network client for the live support screen and passes both to BaseModel;
 * the presenter reads the activity back through the inherited getActivity.
 */
package com.caltaro.app.fragments.liveSupport.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;

public class LiveSupportModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public LiveSupportModel(Activity activity, CaltaroNetwork network) {
        super(activity, network);
        this.activity = activity;
        this.caltaroNetwork = network;
    }
}
