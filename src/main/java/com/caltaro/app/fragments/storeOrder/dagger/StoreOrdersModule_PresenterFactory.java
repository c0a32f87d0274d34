/*
 * Turns StoreOrdersModule.presenter into a Factory that pulls a view and a model from its two
 * providers on each get() and hands both to the module. Whether the presenter shares those objects
 * with the fragment depends on what the providers return; in DaggerStoreOrdersComponent they are
 * memoized, so it does.
 */
package com.caltaro.app.fragments.storeOrder.dagger;

import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersModel;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersPresenter;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreOrdersModule_PresenterFactory implements Factory<StoreOrdersPresenter> {
  private final StoreOrdersModule module;

  private final Provider<StoreOrdersView> storeOrdersViewProvider;

  private final Provider<StoreOrdersModel> storeOrdersModelProvider;

  public StoreOrdersModule_PresenterFactory(
      StoreOrdersModule module,
      Provider<StoreOrdersView> storeOrdersViewProvider,
      Provider<StoreOrdersModel> storeOrdersModelProvider) {
    this.module = module;
    this.storeOrdersViewProvider = storeOrdersViewProvider;
    this.storeOrdersModelProvider = storeOrdersModelProvider;
  }

  @Override
  public StoreOrdersPresenter get() {
    return presenter(module, storeOrdersViewProvider.get(), storeOrdersModelProvider.get());
  }

  public static StoreOrdersModule_PresenterFactory create(
      StoreOrdersModule module,
      Provider<StoreOrdersView> storeOrdersViewProvider,
      Provider<StoreOrdersModel> storeOrdersModelProvider) {
    return new StoreOrdersModule_PresenterFactory(
        module, storeOrdersViewProvider, storeOrdersModelProvider);
  }

  /**
   * A null presenter from the module is rejected with NullPointerException rather than being
   * passed on.
   */
  public static StoreOrdersPresenter presenter(
      StoreOrdersModule instance, StoreOrdersView view, StoreOrdersModel model) {
    return Preconditions.checkNotNull(
        instance.presenter(view, model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
