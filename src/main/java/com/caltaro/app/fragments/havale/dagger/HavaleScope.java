/*
 * Dagger scope annotation for Havale bindings, declaring no members.
 */
package com.caltaro.app.fragments.havale.dagger;

import javax.inject.Scope;

@Scope
public @interface HavaleScope {
}
