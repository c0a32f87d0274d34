/*
 * Dagger factory that creates a MapStoresModel by fetching a network from its provider and passing
 * it to MapStoresModule.model.
 */
package com.caltaro.app.fragments.storeMap.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapStoresModule_ModelFactory implements Factory<MapStoresModel> {
  private final MapStoresModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public MapStoresModule_ModelFactory(MapStoresModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public MapStoresModel get() {
    // Every get asks the provider for a network and builds a new model; single-instance behaviour
    // comes only from the DoubleCheck wrapper in the component.
    return model(module, caltaroNetworkProvider.get());
  }

  public static MapStoresModule_ModelFactory create(MapStoresModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new MapStoresModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static MapStoresModel model(MapStoresModule instance, CaltaroNetwork caltaroNetwork) {
    // A null result from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
