/*
 * Builds the model by calling the module's model method with a network value pulled from the
 * provider on every get. It does no caching of its own, so the component wraps it to keep a single
 * instance.
 */
package com.caltaro.app.fragments.campaignDetail.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignDetailModule_ModelFactory implements Factory<CampaignDetailModel> {
  private final CampaignDetailModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public CampaignDetailModule_ModelFactory(CampaignDetailModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public CampaignDetailModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static CampaignDetailModule_ModelFactory create(CampaignDetailModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new CampaignDetailModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static CampaignDetailModel model(CampaignDetailModule instance, CaltaroNetwork network) {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // a null model is never injected.
    return Preconditions.checkNotNull(instance.model(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
