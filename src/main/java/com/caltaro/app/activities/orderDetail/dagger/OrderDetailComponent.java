/*
 * Declares the Dagger component that combines OrderDetailModule with bindings exposed by
 * AppComponent to fill an OrderDetailActivity's injected fields.
 */
package com.caltaro.app.activities.orderDetail.dagger;

import com.caltaro.app.activities.orderDetail.OrderDetailActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {
  void inject(OrderDetailActivity orderDetailActivity);
}
