/*
 * Adapts StoreOrderDetailModule.model to a Factory: get pulls a network from the given provider
 * and passes it to the module, and the static model method turns a null result into an exception.
 */
package com.caltaro.app.activities.storeOrderDetail.dagger;

import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreOrderDetailModule_ModelFactory implements Factory<StoreOrderDetailModel> {
  private final StoreOrderDetailModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public StoreOrderDetailModule_ModelFactory(
      StoreOrderDetailModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public StoreOrderDetailModel get() {
    // The network provider is queried on every get, so with the component's NetworkProvider each
    // call reaches the app component again.
    return model(module, caltaroNetworkProvider.get());
  }

  public static StoreOrderDetailModule_ModelFactory create(
      StoreOrderDetailModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new StoreOrderDetailModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static StoreOrderDetailModel model(
      StoreOrderDetailModule instance, CaltaroNetwork caltaroNetwork) {
    // Fails with a NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
