/*
 * Supplies the campaigns screen's view, model and presenter, each built around the Activity given
 * to the constructor. The presenter is assembled from whatever view and model the graph hands in,
 * and the network client comes from the graph's other dependencies, not from this module.
 */
package com.caltaro.app.fragments.campaigns.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsModel;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsPresenter;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsView;

import dagger.Module;
import dagger.Provides;

@Module
public class CampaignsModule {
    /**
     * Shared by all three provider methods, so every object they build is tied to this same
     * Activity.
     */
    private final Activity activity;

    public CampaignsModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public CampaignsView view() {
        return new CampaignsView(activity);
    }

    @Provides
    public CampaignsModel model(CaltaroNetwork caltaroNetwork) {
        return new CampaignsModel(activity, caltaroNetwork);
    }

    @Provides
    public CampaignsPresenter presenter(CampaignsView view, CampaignsModel model) {
        return new CampaignsPresenter(view, model);
    }
}
