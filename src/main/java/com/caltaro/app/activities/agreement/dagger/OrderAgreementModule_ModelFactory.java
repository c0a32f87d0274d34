/*
 * Produces order agreement models by calling the module's model method with a network client taken
 * from the given provider. get fetches the network client on every call and creates a new model
 * each time; any caching comes from whatever wraps this factory. A null return from the module
 * throws a NullPointerException with the quoted message.
 */
package com.caltaro.app.activities.agreement.dagger;

import com.caltaro.app.activities.agreement.mvp.OrderAgreementModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAgreementModule_ModelFactory implements Factory<OrderAgreementModel> {
  private final OrderAgreementModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public OrderAgreementModule_ModelFactory(OrderAgreementModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public OrderAgreementModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static OrderAgreementModule_ModelFactory create(OrderAgreementModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new OrderAgreementModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static OrderAgreementModel model(OrderAgreementModule instance, CaltaroNetwork network) {
    return Preconditions.checkNotNull(instance.model(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
