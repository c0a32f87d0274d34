/*
 * Scope annotation that ties the login module's objects to a single LoginComponent instance.
 */
package com.caltaro.app.activities.login.dagger;

import javax.inject.Scope;

@Scope
public @interface LoginScope {

}
