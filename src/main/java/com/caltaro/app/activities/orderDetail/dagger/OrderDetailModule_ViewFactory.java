/*
 * Wraps OrderDetailModule.view as a Dagger Factory; each get asks the module for a view, and a
 * null return raises a NullPointerException.
 */
package com.caltaro.app.activities.orderDetail.dagger;

import com.caltaro.app.activities.orderDetail.mvp.OrderDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ViewFactory implements Factory<OrderDetailView> {
  private final OrderDetailModule module;

  public OrderDetailModule_ViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailView get() {
    // Without an outer DoubleCheck, this constructs and inflates a fresh view on every call.
    return view(module);
  }

  public static OrderDetailModule_ViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ViewFactory(module);
  }

  public static OrderDetailView view(OrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
