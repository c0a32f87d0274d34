/*
 * Declares the splash component, scoped to SplashScope, which takes its bindings from SplashModule
 * and the network from AppComponent and injects SplashActivity.
 */
package com.caltaro.app.activities.splash.dagger;

import com.caltaro.app.activities.splash.SplashActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@SplashScope
@Component(
    dependencies = AppComponent.class,
    modules = {SplashModule.class}
)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
