/*
 * Adapts FavoriteListModule.model to a Provider. get() pulls a network object from the given
 * provider and passes it to the module. The static model helper throws if the module returns null,
 * so callers never receive a null model.
 */
package com.caltaro.app.fragments.favorites.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteListModule_ModelFactory implements Factory<FavoriteListModel> {
  private final FavoriteListModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public FavoriteListModule_ModelFactory(
      FavoriteListModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public FavoriteListModel get() {
    // Builds a new model on every call; single-instance behaviour comes only from a caching
    // wrapper such as DoubleCheck.
    return model(module, caltaroNetworkProvider.get());
  }

  public static FavoriteListModule_ModelFactory create(
      FavoriteListModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new FavoriteListModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static FavoriteListModel model(FavoriteListModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(
        instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
