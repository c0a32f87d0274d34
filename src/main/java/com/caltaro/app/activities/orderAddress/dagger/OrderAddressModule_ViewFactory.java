/*
 * Creates an OrderAddressView by calling the module's view method each time get() runs. A null
 * result throws a NullPointerException. Reuse of one view depends on the caller wrapping this
 * factory in a caching provider.
 */
package com.caltaro.app.activities.orderAddress.dagger;

import com.caltaro.app.activities.orderAddress.mvp.OrderAddressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAddressModule_ViewFactory implements Factory<OrderAddressView> {
  private final OrderAddressModule module;

  public OrderAddressModule_ViewFactory(OrderAddressModule module) {
    this.module = module;
  }

  @Override
  public OrderAddressView get() {
    return view(module);
  }

  public static OrderAddressModule_ViewFactory create(OrderAddressModule module) {
    return new OrderAddressModule_ViewFactory(module);
  }

  public static OrderAddressView view(OrderAddressModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
