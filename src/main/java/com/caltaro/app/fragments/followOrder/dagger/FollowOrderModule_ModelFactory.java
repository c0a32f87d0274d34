/*
 * Adapts FollowOrderModule.model to a provider: each get() fetches a network from its provider,
 * calls the module, and rejects a null result with a NullPointerException. The static create and
 * model methods let the component build the factory or call the module directly.
 */
package com.caltaro.app.fragments.followOrder.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowOrderModule_ModelFactory implements Factory<FollowOrderModel> {
  private final FollowOrderModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public FollowOrderModule_ModelFactory(
      FollowOrderModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public FollowOrderModel get() {  
    // Nothing is cached here, so every call constructs a new FollowOrderModel;
    // DaggerFollowOrderComponent wraps this factory in DoubleCheck to keep one.
    return model(module, caltaroNetworkProvider.get());
  }

  public static FollowOrderModule_ModelFactory create(
      FollowOrderModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new FollowOrderModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static FollowOrderModel model(FollowOrderModule module, CaltaroNetwork network) {
    return Preconditions.checkNotNull(
        module.model(network), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
