/*
 * Marks bindings kept as one instance per payment component.
 */
package com.caltaro.app.activities.payment.dagger;

import javax.inject.Scope;

@Scope
public @interface PaymentScope {
}
