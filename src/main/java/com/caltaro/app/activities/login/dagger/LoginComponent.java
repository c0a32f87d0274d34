/*
 * Declares the login-scoped component that takes shared objects from AppComponent and screen
 * objects from LoginModule, and injects them into LoginActivity.
 */
package com.caltaro.app.activities.login.dagger;

import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@LoginScope
@Component(
    dependencies = AppComponent.class,
    modules = {
        LoginModule.class
    }
)
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
