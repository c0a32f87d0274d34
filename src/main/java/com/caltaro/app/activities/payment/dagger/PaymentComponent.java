/*
 * Injects the payment activity using PaymentModule's bindings and those AppComponent exposes,
 * under PaymentScope.
 */
package com.caltaro.app.activities.payment.dagger;

import com.caltaro.app.activities.payment.PaymentActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@PaymentScope
@Component(
	dependencies = AppComponent.class,
	modules = PaymentModule.class
)
public interface PaymentComponent {
	void inject(PaymentActivity paymentActivity);
}
