/*
 * Declares the forgot-password component, which scopes its bindings to ForgotPasswordScope and
 * takes the network from AppComponent in order to inject the activity.
 */
package com.caltaro.app.activities.forgotPassword.dagger;

import com.caltaro.app.activities.forgotPassword.ForgotPasswordActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@ForgotPasswordScope
@Component(modules = ForgotPasswordModule.class, dependencies = AppComponent.class)
public interface ForgotPasswordComponent {
    void inject(ForgotPasswordActivity activity);
}
