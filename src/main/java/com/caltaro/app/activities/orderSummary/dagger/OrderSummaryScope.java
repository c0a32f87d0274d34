/*
 * Defines a custom javax.inject scope annotation for the order summary classes.
 */
package com.caltaro.app.activities.orderSummary.dagger;

import javax.inject.Scope;

@Scope
public @interface OrderSummaryScope {
}
