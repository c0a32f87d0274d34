/*
 * Declares a scope annotation that can mark bindings tied to this screen.
 */
package com.caltaro.app.fragments.homeFace.dagger;

import javax.inject.Scope;

@Scope
public @interface HomeFaceScope {
}
