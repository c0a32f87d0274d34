/*
 * Scope annotation: bindings marked with it live once per SplashComponent instance.
 */
package com.caltaro.app.activities.splash.dagger;

import javax.inject.Scope;

@Scope
public @interface SplashScope { }
