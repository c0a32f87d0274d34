/*
 * Creates an OrderAddressPresenter on demand. It pulls a view and a model from its two providers
 * and passes them to the module's presenter method. The static presenter helper throws a
 * NullPointerException if the module returns null. Whether the view and model are shared with
 * other consumers depends on the providers passed in, not on this class.
 */
package com.caltaro.app.activities.orderAddress.dagger;

import com.caltaro.app.activities.orderAddress.mvp.OrderAddressModel;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressPresenter;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAddressModule_PresenterFactory implements Factory<OrderAddressPresenter> {
  private final OrderAddressModule module;

  private final Provider<OrderAddressView> orderAddressViewProvider;

  private final Provider<OrderAddressModel> orderAddressModelProvider;

  public OrderAddressModule_PresenterFactory(OrderAddressModule module,
      Provider<OrderAddressView> orderAddressViewProvider,
      Provider<OrderAddressModel> orderAddressModelProvider) {
    this.module = module;
    this.orderAddressViewProvider = orderAddressViewProvider;
    this.orderAddressModelProvider = orderAddressModelProvider;
  }

  @Override
  public OrderAddressPresenter get() {
    // Both providers are read on every call, so a caching provider yields the same view and model
    // each time, while a plain one builds fresh ones.
    return presenter(module, orderAddressViewProvider.get(), orderAddressModelProvider.get());
  }

  public static OrderAddressModule_PresenterFactory create(OrderAddressModule module,
      Provider<OrderAddressView> orderAddressViewProvider,
      Provider<OrderAddressModel> orderAddressModelProvider) {
    return new OrderAddressModule_PresenterFactory(module, orderAddressViewProvider, orderAddressModelProvider);
  }

  public static OrderAddressPresenter presenter(OrderAddressModule instance,
      OrderAddressView orderAddressView, OrderAddressModel orderAddressModel) {
    // Guards the non-null contract: a module that returns null fails here with this message.
    return Preconditions.checkNotNull(instance.presenter(orderAddressView, orderAddressModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
