/*
 * Fills the order agreement activity's presenter, view and model fields from three providers.
 * injectMembers asks each provider for a value, in the order presenter, view, model, and assigns
 * it straight to the activity's field. The static helpers each do one assignment and can be called
 * alone, as the component does.
 */
package com.caltaro.app.activities.agreement;

import com.caltaro.app.activities.agreement.mvp.OrderAgreementModel;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementPresenter;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAgreementActivity_MembersInjector implements MembersInjector<OrderAgreementActivity> {
  private final Provider<OrderAgreementPresenter> presenterProvider;

  private final Provider<OrderAgreementView> viewProvider;

  private final Provider<OrderAgreementModel> modelProvider;

  public OrderAgreementActivity_MembersInjector(Provider<OrderAgreementPresenter> presenterProvider,
      Provider<OrderAgreementView> viewProvider, Provider<OrderAgreementModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Returns a new injector around the given providers; no provider is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<OrderAgreementActivity> create(
      Provider<OrderAgreementPresenter> presenterProvider, Provider<OrderAgreementView> viewProvider,
      Provider<OrderAgreementModel> modelProvider) {
    return new OrderAgreementActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(OrderAgreementActivity instance) {
    // Whether the presenter's view and model are the same objects assigned next depends on the
    // providers passed in; if they do not cache, each get may build a new one.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(OrderAgreementActivity instance,
      OrderAgreementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(OrderAgreementActivity instance, OrderAgreementView view) {
    instance.view = view;
  }

  public static void injectModel(OrderAgreementActivity instance, OrderAgreementModel model) {
    instance.model = model;
  }
}
