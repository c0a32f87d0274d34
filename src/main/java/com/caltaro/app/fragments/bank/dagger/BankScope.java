/*
 * Scope annotation that ties bank-screen bindings to a single instance per component.
 */
package com.caltaro.app.fragments.bank.dagger;

import javax.inject.Scope;

@Scope
public @interface BankScope {
}
