/*
 * Declares the campaigns dependency graph, built from CampaignsModule plus what AppComponent
 * exposes, whose single entry point fills a CampaignsFragment.
 */
package com.caltaro.app.fragments.campaigns.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.campaigns.CampaignsFragment;

import dagger.Component;

@CampaignsScope
@Component(modules = {CampaignsModule.class},
        dependencies = {AppComponent.class})
public interface CampaignsComponent {
    void inject(CampaignsFragment campaignsFragment);
}
