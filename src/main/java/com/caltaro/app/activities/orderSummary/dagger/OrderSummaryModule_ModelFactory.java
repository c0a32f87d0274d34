/*
 * Adapts OrderSummaryModule.model to the Factory interface so the component can build the order
 * summary model on demand. get() reads the network client from its provider on every call and
 * passes it, with the stored module, to the static model method. That method throws
 * NullPointerException with a fixed message if the module returns null. No result is kept here;
 * caching is left to the caller.
 */
package com.caltaro.app.activities.orderSummary.dagger;

import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSummaryModule_ModelFactory implements Factory<OrderSummaryModel> {
  private final OrderSummaryModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public OrderSummaryModule_ModelFactory(OrderSummaryModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {  
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public OrderSummaryModel get() {  
    return model(module, caltaroNetworkProvider.get());
  }

  public static OrderSummaryModule_ModelFactory create(OrderSummaryModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {  
    return new OrderSummaryModule_ModelFactory(module, caltaroNetworkProvider);
  }

  /** Calls {@link OrderSummaryModule#model(CaltaroNetwork)} and rejects a null result. */
  public static OrderSummaryModel model(OrderSummaryModule instance, CaltaroNetwork network) {
    return Preconditions.checkNotNull(
        instance.model(network), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
