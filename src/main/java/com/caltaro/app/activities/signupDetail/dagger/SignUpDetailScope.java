/*
 * Scope marker: bindings annotated with it are created once per SignUpDetailComponent instance.
 */
package com.caltaro.app.activities.signupDetail.dagger;

import javax.inject.Scope;

@Scope
public @interface SignUpDetailScope {

}
