/*
 * Adapts OrderDetailModule.presenter to the Dagger Factory interface. get reads a view and a model
 * from their providers and passes both to the static presenter method. That method calls the
 * module and turns a null result into a NullPointerException with a fixed message.
 */
package com.caltaro.app.activities.orderDetail.dagger;

import com.caltaro.app.activities.orderDetail.mvp.OrderDetailModel;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailPresenter;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_PresenterFactory implements Factory<OrderDetailPresenter> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailView> orderDetailViewProvider;

  private final Provider<OrderDetailModel> orderDetailModelProvider;

  public OrderDetailModule_PresenterFactory(OrderDetailModule module,
      Provider<OrderDetailView> orderDetailViewProvider,
      Provider<OrderDetailModel> orderDetailModelProvider) {
    this.module = module;
    this.orderDetailViewProvider = orderDetailViewProvider;
    this.orderDetailModelProvider = orderDetailModelProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // The view and model are read before the module is called; when these providers are
    // DoubleCheck wrappers, as in the component, repeated calls reuse the same view and model
    // instead of building new ones.
    return presenter(module, orderDetailViewProvider.get(), orderDetailModelProvider.get());
  }

  public static OrderDetailModule_PresenterFactory create(OrderDetailModule module,
      Provider<OrderDetailView> orderDetailViewProvider,
      Provider<OrderDetailModel> orderDetailModelProvider) {
    return new OrderDetailModule_PresenterFactory(module, orderDetailViewProvider, orderDetailModelProvider);
  }

  public static OrderDetailPresenter presenter(OrderDetailModule instance,
      OrderDetailView orderDetailView, OrderDetailModel orderDetailModel) {
    // The module's presenter method is not annotated @Nullable, so a null return is treated as an
    // error here rather than being passed on to the caller.
    return Preconditions.checkNotNull(instance.presenter(orderDetailView, orderDetailModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
