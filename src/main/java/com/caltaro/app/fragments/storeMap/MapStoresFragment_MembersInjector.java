/*
 * Sets MapStoresFragment's injected fields from Dagger providers. create and the constructor keep
 * one provider each for the view, presenter and model. injectMembers calls each provider's get
 * once and assigns the results through the static inject methods, which write the package-private
 * fields directly and can also be called on their own.
 */
package com.caltaro.app.fragments.storeMap;

import com.caltaro.app.fragments.storeMap.mvp.MapStoresModel;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresPresenter;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapStoresFragment_MembersInjector implements MembersInjector<MapStoresFragment> {
  private final Provider<MapStoresView> storeViewProvider;

  private final Provider<MapStoresPresenter> presenterProvider;

  private final Provider<MapStoresModel> modelProvider;

  /**
   * Parameters come in the order view, presenter, model, which differs from the field order in
   * MapStoresFragment, so callers must pass the providers in this order.
   */
  public MapStoresFragment_MembersInjector(Provider<MapStoresView> storeViewProvider,
      Provider<MapStoresPresenter> presenterProvider, Provider<MapStoresModel> modelProvider) {
    this.storeViewProvider = storeViewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MapStoresFragment> create(Provider<MapStoresView> storeViewProvider,
      Provider<MapStoresPresenter> presenterProvider, Provider<MapStoresModel> modelProvider) {
    return new MapStoresFragment_MembersInjector(storeViewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(MapStoresFragment instance) {
    // The view is fetched and assigned before the presenter and the model, and each provider is
    // asked once per injectMembers call.
    injectStoreView(instance, storeViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectStoreView(MapStoresFragment instance, MapStoresView storeView) {
    instance.storeView = storeView;
  }

  public static void injectPresenter(MapStoresFragment instance, MapStoresPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(MapStoresFragment instance, MapStoresModel model) {
    instance.model = model;
  }
}
