/*
 * Marks bindings that a StoresComponent creates once and reuses for its whole life.
 */
package com.caltaro.app.fragments.malls.dagger;

import javax.inject.Scope;

@Scope
public @interface StoresScope {
}
