/*
 * Scope marker tying each annotated binding to one instance per HomeComponent.
 */
package com.caltaro.app.fragments.home.dagger;

import javax.inject.Scope;

@Scope
public @interface HomeScope {
}
