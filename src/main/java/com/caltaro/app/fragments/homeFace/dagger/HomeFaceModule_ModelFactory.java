/*
 * Adapts HomeFaceModule.model to a Provider: each get() fetches a network from
 * caltaroNetworkProvider and calls the module afresh, with no caching of its own.
 */
package com.caltaro.app.fragments.homeFace.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.homeFace.mvp.HomeFaceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFaceModule_ModelFactory implements Factory<HomeFaceModel> {
  private final HomeFaceModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public HomeFaceModule_ModelFactory(HomeFaceModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public HomeFaceModel get() {
    // The network provider is asked on every call, not once at construction.
    return model(module, caltaroNetworkProvider.get());
  }

  public static HomeFaceModule_ModelFactory create(HomeFaceModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new HomeFaceModule_ModelFactory(module, caltaroNetworkProvider);
  }

  // Throws NullPointerException with the given message if the module returns null, so callers
  // never receive a null model.
  public static HomeFaceModel model(HomeFaceModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
