/*
 * Dagger factory that creates a MapStoresPresenter via MapStoresModule.presenter from the view and
 * model that its two providers supply.
 */
package com.caltaro.app.fragments.storeMap.dagger;

import com.caltaro.app.fragments.storeMap.mvp.MapStoresModel;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresPresenter;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapStoresModule_PresenterFactory implements Factory<MapStoresPresenter> {
  private final MapStoresModule module;

  private final Provider<MapStoresView> mapStoresViewProvider;

  private final Provider<MapStoresModel> mapStoresModelProvider;

  public MapStoresModule_PresenterFactory(MapStoresModule module,
      Provider<MapStoresView> mapStoresViewProvider,
      Provider<MapStoresModel> mapStoresModelProvider) {
    this.module = module;
    this.mapStoresViewProvider = mapStoresViewProvider;
    this.mapStoresModelProvider = mapStoresModelProvider;
  }

  @Override
  public MapStoresPresenter get() {
    // The view provider is read first, then the model provider; with the component's DoubleCheck
    // providers these return the instances also injected into the fragment.
    return presenter(module, mapStoresViewProvider.get(), mapStoresModelProvider.get());
  }

  public static MapStoresModule_PresenterFactory create(MapStoresModule module,
      Provider<MapStoresView> mapStoresViewProvider,
      Provider<MapStoresModel> mapStoresModelProvider) {
    return new MapStoresModule_PresenterFactory(module, mapStoresViewProvider, mapStoresModelProvider);
  }

  public static MapStoresPresenter presenter(MapStoresModule instance, MapStoresView view,
      MapStoresModel model) {
    // A null presenter from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
