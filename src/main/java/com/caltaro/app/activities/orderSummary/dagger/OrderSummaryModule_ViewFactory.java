/*
 * Adapts OrderSummaryModule.view to the Factory interface; each get() asks the module for a view
 * and rejects null with NullPointerException. It needs no other dependencies, so only the module
 * is stored, and nothing is cached here.
 */
package com.caltaro.app.activities.orderSummary.dagger;

import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSummaryModule_ViewFactory implements Factory<OrderSummaryView> {
  private final OrderSummaryModule module;

  public OrderSummaryModule_ViewFactory(OrderSummaryModule module) {  
    this.module = module;
  }

  @Override
  public OrderSummaryView get() {  
    return view(module);
  }

  public static OrderSummaryModule_ViewFactory create(OrderSummaryModule module) {  
    return new OrderSummaryModule_ViewFactory(module);
  }

  /** Calls {@link OrderSummaryModule#view()} and rejects a null result. */
  public static OrderSummaryView view(OrderSummaryModule instance) {
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
