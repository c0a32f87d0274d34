/*
 * Sets an activity's presenter, view and model fields from three providers. Each injectMembers
 * call takes one instance from each provider, in the order presenter, view, model. The static
 * setters let other code assign a single field without going through a provider.
 */
package com.caltaro.app.activities.payment;

import com.caltaro.app.activities.payment.mvp.PaymentModel;
import com.caltaro.app.activities.payment.mvp.PaymentPresenter;
import com.caltaro.app.activities.payment.mvp.PaymentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<PaymentPresenter> presenterProvider;

  private final Provider<PaymentView> viewProvider;

  private final Provider<PaymentModel> modelProvider;

  public PaymentActivity_MembersInjector(Provider<PaymentPresenter> presenterProvider,
      Provider<PaymentView> viewProvider, Provider<PaymentModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<PaymentPresenter> presenterProvider, Provider<PaymentView> viewProvider,
      Provider<PaymentModel> modelProvider) {
    return new PaymentActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Each get may create a new instance or reuse one, depending on the provider passed in; this
    // class does no caching of its own.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * The static setters write the activity's package-visible fields directly, which is why this
   * class lives in the activity's package.
   */
  public static void injectPresenter(PaymentActivity instance, PaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(PaymentActivity instance, PaymentView view) {
    instance.view = view;
  }

  public static void injectModel(PaymentActivity instance, PaymentModel model) {
    instance.model = model;
  }
}
