/*
 * Creates an OrderAddressModel on demand by taking a network from its provider and passing it to
 * the module's model method. The static model helper rejects a null result with a
 * NullPointerException. It keeps no instance itself, so repeated get() calls build separate models
 * unless the caller caches them.
 */
package com.caltaro.app.activities.orderAddress.dagger;

import com.caltaro.app.activities.orderAddress.mvp.OrderAddressModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAddressModule_ModelFactory implements Factory<OrderAddressModel> {
  private final OrderAddressModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public OrderAddressModule_ModelFactory(OrderAddressModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public OrderAddressModel get() {
    // The network is fetched only when get() runs, not when the factory is built.
    return model(module, caltaroNetworkProvider.get());
  }

  public static OrderAddressModule_ModelFactory create(OrderAddressModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new OrderAddressModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static OrderAddressModel model(OrderAddressModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
