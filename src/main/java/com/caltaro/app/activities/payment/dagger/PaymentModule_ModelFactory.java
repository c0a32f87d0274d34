/*
 * Builds a payment model by calling the module with a network object taken from its provider. The
 * static model method throws if the module returns null.
 */
package com.caltaro.app.activities.payment.dagger;

import com.caltaro.app.activities.payment.mvp.PaymentModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ModelFactory implements Factory<PaymentModel> {
  private final PaymentModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public PaymentModule_ModelFactory(PaymentModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public PaymentModel get() {
    // There is no caching here, so every get calls the module again and builds a new PaymentModel;
    // the DoubleCheck wrapper in the component is what limits it to one.
    return model(module, caltaroNetworkProvider.get());
  }

  public static PaymentModule_ModelFactory create(PaymentModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new PaymentModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static PaymentModel model(PaymentModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
