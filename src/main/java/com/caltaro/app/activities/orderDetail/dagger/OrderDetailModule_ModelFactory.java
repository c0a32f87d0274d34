/*
 * Adapts OrderDetailModule.model to the Dagger Factory interface. get pulls a network client from
 * the injected provider and passes it to the static model method, which calls the module and
 * rejects a null result with a NullPointerException.
 */
package com.caltaro.app.activities.orderDetail.dagger;

import com.caltaro.app.activities.orderDetail.mvp.OrderDetailModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ModelFactory implements Factory<OrderDetailModel> {
  private final OrderDetailModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public OrderDetailModule_ModelFactory(OrderDetailModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public OrderDetailModel get() {
    // The network provider is read on every get, so without an outer cache each new model would
    // also fetch the network client again.
    return model(module, caltaroNetworkProvider.get());
  }

  public static OrderDetailModule_ModelFactory create(OrderDetailModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new OrderDetailModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static OrderDetailModel model(OrderDetailModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
