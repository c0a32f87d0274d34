/*
 * Turns StoreOrdersModule.model into a Factory: get() fetches the network from its provider on
 * each call and passes it to the module.
 */
package com.caltaro.app.fragments.storeOrder.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreOrdersModule_ModelFactory implements Factory<StoreOrdersModel> {
  private final StoreOrdersModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public StoreOrdersModule_ModelFactory(
      StoreOrdersModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public StoreOrdersModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static StoreOrdersModule_ModelFactory create(
      StoreOrdersModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new StoreOrdersModule_ModelFactory(module, caltaroNetworkProvider);
  }

  /**
   * Used both by get() and by direct callers. A null from the module method becomes a
   * NullPointerException with this message instead of being injected.
   */
  public static StoreOrdersModel model(StoreOrdersModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(
        instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
