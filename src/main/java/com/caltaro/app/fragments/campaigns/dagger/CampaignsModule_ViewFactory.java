/*
 * Adapts CampaignsModule.view into a Provider, calling the module on each get with no caching of
 * its own.
 */
package com.caltaro.app.fragments.campaigns.dagger;

import com.caltaro.app.fragments.campaigns.mvp.CampaignsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignsModule_ViewFactory implements Factory<CampaignsView> {
  private final CampaignsModule module;

  public CampaignsModule_ViewFactory(CampaignsModule module) {
    this.module = module;
  }

  @Override
  public CampaignsView get() {
    return view(module);
  }

  public static CampaignsModule_ViewFactory create(CampaignsModule module) {
    return new CampaignsModule_ViewFactory(module);
  }

  /**
   * Rejects a null view from the module by throwing a NullPointerException with this message.
   */
  public static CampaignsView view(CampaignsModule instance) {
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
