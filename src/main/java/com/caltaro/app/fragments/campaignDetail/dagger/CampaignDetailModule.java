/*
 * Supplies the campaign detail view, model and presenter for one component, each scoped so that a
 * component builds it once. The presenter is wired from the same view and model instances that the
 * fragment receives.
 */
package com.caltaro.app.fragments.campaignDetail.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailModel;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailPresenter;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailView;

import dagger.Provides;

@dagger.Module
public class CampaignDetailModule {

    /**
     * Passed to both the view and model constructors, and held for as long as the module lives.
     */
    private final Activity activity;

    public CampaignDetailModule(final Activity activity) {
        this.activity = activity;
    }


    @Provides
    @CampaignDetailScope
    public CampaignDetailView view() {
        return new CampaignDetailView(this.activity);
    }

    @Provides
    @CampaignDetailScope
    public CampaignDetailModel model(final CaltaroNetwork network) {
        return new CampaignDetailModel(this.activity, network);
    }

    @Provides
    @CampaignDetailScope
    public CampaignDetailPresenter presenter(final CampaignDetailView view, final CampaignDetailModel model) {
        return new CampaignDetailPresenter(view, model);
    }
}
