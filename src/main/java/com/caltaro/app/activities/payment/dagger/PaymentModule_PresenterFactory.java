/*
 * Builds a payment presenter from the module, pulling a view and a model from their providers on
 * each get. The static presenter method passes them to the module and rejects a null result.
 */
package com.caltaro.app.activities.payment.dagger;

import com.caltaro.app.activities.payment.mvp.PaymentModel;
import com.caltaro.app.activities.payment.mvp.PaymentPresenter;
import com.caltaro.app.activities.payment.mvp.PaymentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_PresenterFactory implements Factory<PaymentPresenter> {
  private final PaymentModule module;

  private final Provider<PaymentView> paymentViewProvider;

  private final Provider<PaymentModel> paymentModelProvider;

  public PaymentModule_PresenterFactory(PaymentModule module,
      Provider<PaymentView> paymentViewProvider, Provider<PaymentModel> paymentModelProvider) {
    this.module = module;
    this.paymentViewProvider = paymentViewProvider;
    this.paymentModelProvider = paymentModelProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Whether this view and model match the ones injected into the activity depends on the
    // providers passed in; with the cached providers the component supplies, they are the same
    // instances.
    return presenter(module, paymentViewProvider.get(), paymentModelProvider.get());
  }

  public static PaymentModule_PresenterFactory create(PaymentModule module,
      Provider<PaymentView> paymentViewProvider, Provider<PaymentModel> paymentModelProvider) {
    return new PaymentModule_PresenterFactory(module, paymentViewProvider, paymentModelProvider);
  }

  public static PaymentPresenter presenter(PaymentModule instance, PaymentView paymentView,
      PaymentModel paymentModel) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.presenter(paymentView, paymentModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
