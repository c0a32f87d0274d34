/*
 * Creates a DirectionModel by calling the module with a network taken from its provider, and
 * rejects a null result.
 */
package com.caltaro.app.fragments.map.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.map.mvp.DirectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectionModule_ModelFactory implements Factory<DirectionModel> {
  private final DirectionModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public DirectionModule_ModelFactory(DirectionModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public DirectionModel get() {
    // The network is fetched on every get, and any caching comes from the wrapper placed around
    // this factory.
    return model(module, caltaroNetworkProvider.get());
  }

  public static DirectionModule_ModelFactory create(DirectionModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new DirectionModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static DirectionModel model(DirectionModule instance, CaltaroNetwork caltaroNetwork) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
