/*
 * Declares a Dagger scope annotation named for the login-control graph.
 */
package com.caltaro.app.activities.loginControl.dagger;

import javax.inject.Scope;

@Scope
public @interface LoginControlScope { }
