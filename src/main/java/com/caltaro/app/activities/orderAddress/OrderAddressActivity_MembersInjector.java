/*
 * Fills the three injected fields of OrderAddressActivity from their providers. injectMembers asks
 * each provider once per call, in the order presenter, view, model, and assigns the results
 * straight into the activity's package-visible fields. The static inject methods also let a single
 * field be set on its own. onCreate in the activity relies on all three being filled before it
 * reads the intent and sets the content view.
 */
package com.caltaro.app.activities.orderAddress;

import com.caltaro.app.activities.orderAddress.mvp.OrderAddressModel;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressPresenter;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAddressActivity_MembersInjector implements MembersInjector<OrderAddressActivity> {
  private final Provider<OrderAddressPresenter> presenterProvider;

  private final Provider<OrderAddressView> viewProvider;

  private final Provider<OrderAddressModel> modelProvider;

  public OrderAddressActivity_MembersInjector(Provider<OrderAddressPresenter> presenterProvider,
      Provider<OrderAddressView> viewProvider, Provider<OrderAddressModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<OrderAddressActivity> create(
      Provider<OrderAddressPresenter> presenterProvider, Provider<OrderAddressView> viewProvider,
      Provider<OrderAddressModel> modelProvider) {
    return new OrderAddressActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(OrderAddressActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(OrderAddressActivity instance,
      OrderAddressPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(OrderAddressActivity instance, OrderAddressView view) {
    instance.view = view;
  }

  public static void injectModel(OrderAddressActivity instance, OrderAddressModel model) {
    instance.model = model;
  }
}
