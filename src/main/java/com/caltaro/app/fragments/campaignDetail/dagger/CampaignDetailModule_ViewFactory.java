/*
 * Builds the view by calling the module's view method on every get, with no caching of its own.
 */
package com.caltaro.app.fragments.campaignDetail.dagger;

import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignDetailModule_ViewFactory implements Factory<CampaignDetailView> {
  private final CampaignDetailModule module;

  public CampaignDetailModule_ViewFactory(CampaignDetailModule module) {
    this.module = module;
  }

  @Override
  public CampaignDetailView get() {
    return view(module);
  }

  public static CampaignDetailModule_ViewFactory create(CampaignDetailModule module) {
    return new CampaignDetailModule_ViewFactory(module);
  }

  public static CampaignDetailView view(CampaignDetailModule instance) {
    // Throws a NullPointerException with this message if the module returns null, so a null view
    // never reaches the fragment.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
