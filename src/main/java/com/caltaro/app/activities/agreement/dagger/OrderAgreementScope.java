/*
 * A scope annotation: bindings marked with it are held once per component that carries the same
 * annotation.
 */
package com.caltaro.app.activities.agreement.dagger;

import javax.inject.Scope;

@Scope
public @interface OrderAgreementScope {
}
