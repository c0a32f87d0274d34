/*
 * Produces order agreement presenters from the module, passing it a view and a model taken from
 * two providers. Each get call asks both providers, view first, and hands the results to the
 * module's presenter method. Whether these match other injected instances depends on the providers
 * given to create.
 */
package com.caltaro.app.activities.agreement.dagger;

import com.caltaro.app.activities.agreement.mvp.OrderAgreementModel;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementPresenter;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAgreementModule_PresenterFactory implements Factory<OrderAgreementPresenter> {
  private final OrderAgreementModule module;

  private final Provider<OrderAgreementView> orderAgreementViewProvider;

  private final Provider<OrderAgreementModel> orderAgreementModelProvider;

  public OrderAgreementModule_PresenterFactory(OrderAgreementModule module,
      Provider<OrderAgreementView> orderAgreementViewProvider,
      Provider<OrderAgreementModel> orderAgreementModelProvider) {
    this.module = module;
    this.orderAgreementViewProvider = orderAgreementViewProvider;
    this.orderAgreementModelProvider = orderAgreementModelProvider;
  }

  @Override
  public OrderAgreementPresenter get() {
    return presenter(module, orderAgreementViewProvider.get(), orderAgreementModelProvider.get());
  }

  public static OrderAgreementModule_PresenterFactory create(OrderAgreementModule module,
      Provider<OrderAgreementView> orderAgreementViewProvider,
      Provider<OrderAgreementModel> orderAgreementModelProvider) {
    return new OrderAgreementModule_PresenterFactory(module, orderAgreementViewProvider, orderAgreementModelProvider);
  }

  /**
   * Makes the same module call with values already in hand, without providers, and throws a
   * NullPointerException if the module returns null.
   */
  public static OrderAgreementPresenter presenter(OrderAgreementModule instance,
      OrderAgreementView view, OrderAgreementModel model) {
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
