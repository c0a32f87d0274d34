/*
 * Dagger component under CampaignDetailScope that combines AppComponent with CampaignDetailModule
 * to fill a fragment's injected fields.
 */
package com.caltaro.app.fragments.campaignDetail.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.campaignDetail.CampaignDetailFragment;

import dagger.Component;

@CampaignDetailScope
@Component(
        dependencies = AppComponent.class,
        modules = CampaignDetailModule.class
)
public interface CampaignDetailComponent {
    void inject(CampaignDetailFragment f);
}
