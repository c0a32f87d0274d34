/*
 * Scope annotation for bindings that are kept once per ContactComponent instance.
 */
package com.caltaro.app.fragments.contact.dagger;

import javax.inject.Scope;

@Scope
public @interface ContactScope {
}
