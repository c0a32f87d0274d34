/*
 * Scope annotation for bindings that one ContractsComponent creates once and then reuses.
 */
package com.caltaro.app.fragments.contracts.dagger;

import javax.inject.Scope;

@Scope
public @interface ContractsScope {}
