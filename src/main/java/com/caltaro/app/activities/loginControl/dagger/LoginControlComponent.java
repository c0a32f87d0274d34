/*
 * Declares that the login-control graph is built from LoginControlModule plus the bindings
 * AppComponent exposes, and that it can inject a LoginControlActivity.
 */
package com.caltaro.app.activities.loginControl.dagger;

import com.caltaro.app.activities.loginControl.LoginControlActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Component
    (
        modules = LoginControlModule.class,
        dependencies = AppComponent.class
)
public interface LoginControlComponent {
    void inject(LoginControlActivity activity);
}
