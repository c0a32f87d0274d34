/*
 * Adapts OrderSummaryModule.presenter to the Factory interface, building the presenter from a view
 * and a model taken from two providers. get() resolves both providers on each call, then hands
 * them with the module to the static presenter method, which rejects a null presenter with
 * NullPointerException. No presenter is stored, so repeated get() calls make new presenters unless
 * the caller caches.
 */
package com.caltaro.app.activities.orderSummary.dagger;

import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryModel;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryPresenter;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSummaryModule_PresenterFactory implements Factory<OrderSummaryPresenter> {
  private final OrderSummaryModule module;

  private final Provider<OrderSummaryView> orderSummaryViewProvider;

  private final Provider<OrderSummaryModel> orderSummaryModelProvider;

  public OrderSummaryModule_PresenterFactory(OrderSummaryModule module,
      Provider<OrderSummaryView> orderSummaryViewProvider,
      Provider<OrderSummaryModel> orderSummaryModelProvider) {  
    this.module = module;
    this.orderSummaryViewProvider = orderSummaryViewProvider;
    this.orderSummaryModelProvider = orderSummaryModelProvider;
  }

  /**
   * Whether the view and model are shared with other consumers depends on the providers passed in.
   * Given DoubleCheck-wrapped ones, every presenter built here gets the same view and model pair.
   */
  @Override
  public OrderSummaryPresenter get() {  
    return presenter(module, orderSummaryViewProvider.get(), orderSummaryModelProvider.get());
  }

  public static OrderSummaryModule_PresenterFactory create(OrderSummaryModule module,
      Provider<OrderSummaryView> orderSummaryViewProvider,
      Provider<OrderSummaryModel> orderSummaryModelProvider) {  
    return new OrderSummaryModule_PresenterFactory(module, orderSummaryViewProvider, orderSummaryModelProvider);
  }

  /** Calls {@link OrderSummaryModule#presenter(OrderSummaryView, OrderSummaryModel)} and rejects a null result. */
  public static OrderSummaryPresenter presenter(OrderSummaryModule instance, OrderSummaryView view, OrderSummaryModel model) {
    return Preconditions.checkNotNull(
        instance.presenter(view, model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
