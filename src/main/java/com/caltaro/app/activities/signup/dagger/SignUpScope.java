/*
 * Declares a javax.inject scope annotation for the sign-up graph.
 */
package com.caltaro.app.activities.signup.dagger;

import javax.inject.Scope;

@Scope
public @interface SignUpScope {
}
