/*
 * Declares a custom injection scope annotation for the orders screen.
 */
package com.caltaro.app.fragments.myOrders.dagger;

import javax.inject.Scope;

@Scope
public @interface MyOrdersScope {
}
