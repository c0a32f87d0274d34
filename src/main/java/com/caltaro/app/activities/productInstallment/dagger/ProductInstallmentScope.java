/*
 * Scope marking bindings kept as one instance per installment component.
 */
package com.caltaro.app.activities.productInstallment.dagger;

import javax.inject.Scope;

@Scope
public @interface ProductInstallmentScope {
}
