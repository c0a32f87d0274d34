/*
 * Declares the injector for OrderSummaryActivity, combining OrderSummaryModule bindings with those
 * exposed by AppComponent.
 */
package com.caltaro.app.activities.orderSummary.dagger;

import com.caltaro.app.activities.orderSummary.OrderSummaryActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Component(
        dependencies = {AppComponent.class}, modules = {OrderSummaryModule.class}
)
public interface OrderSummaryComponent {
    void inject(OrderSummaryActivity orderSummaryActivity);

}
