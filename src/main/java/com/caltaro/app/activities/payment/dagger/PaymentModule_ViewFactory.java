/*
 * Builds a payment view by calling the module's view method on every get, and throws if that call
 * returns null.
 */
package com.caltaro.app.activities.payment.dagger;

import com.caltaro.app.activities.payment.mvp.PaymentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ViewFactory implements Factory<PaymentView> {
  private final PaymentModule module;

  public PaymentModule_ViewFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public PaymentView get() {
    // Each call yields a new view because the module constructs one each time; any caching comes
    // from the provider wrapping this factory.
    return view(module);
  }

  public static PaymentModule_ViewFactory create(PaymentModule module) {
    return new PaymentModule_ViewFactory(module);
  }

  public static PaymentView view(PaymentModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
