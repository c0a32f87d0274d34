/*
 * Adapts CampaignsModule.model into a Provider. Each get pulls a CaltaroNetwork from the supplied
 * provider and passes it to the module, building a new model every time; any caching is left to
 * whoever wraps this factory.
 */
package com.caltaro.app.fragments.campaigns.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsModule_ModelFactory implements Factory<CampaignsModel> {
  private final CampaignsModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public CampaignsModule_ModelFactory(
      CampaignsModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public CampaignsModel get() {
    // The network is resolved lazily here, at get time, not when the factory is created.
    return model(module, caltaroNetworkProvider.get());
  }

  public static CampaignsModule_ModelFactory create(
      CampaignsModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new CampaignsModule_ModelFactory(module, caltaroNetworkProvider);
  }

  /**
   * Usable without a factory instance; if the module method returns null, checkNotNull throws a
   * NullPointerException with this message instead of handing null on.
   */
  public static CampaignsModel model(CampaignsModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(
        instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
