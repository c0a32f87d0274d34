/*
 * Dagger factory that obtains a MapStoresView from MapStoresModule.view and rejects a null result
 * with a NullPointerException; it needs no other providers.
 */
package com.caltaro.app.fragments.storeMap.dagger;

import com.caltaro.app.fragments.storeMap.mvp.MapStoresView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapStoresModule_ViewFactory implements Factory<MapStoresView> {
  private final MapStoresModule module;

  public MapStoresModule_ViewFactory(MapStoresModule module) {
    this.module = module;
  }

  @Override
  public MapStoresView get() {
    return view(module);
  }

  public static MapStoresModule_ViewFactory create(MapStoresModule module) {
    return new MapStoresModule_ViewFactory(module);
  }

  public static MapStoresView view(MapStoresModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
