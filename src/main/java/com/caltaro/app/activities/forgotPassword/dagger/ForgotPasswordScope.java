/*
 * Scope annotation for bindings that are kept once per forgot-password component instance.
 */
package com.caltaro.app.activities.forgotPassword.dagger;

import javax.inject.Scope;

@Scope
public @interface ForgotPasswordScope {
}
