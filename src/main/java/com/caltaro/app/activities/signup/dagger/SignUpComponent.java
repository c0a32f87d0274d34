/*
 * Declares the sign-up injector, which needs an AppComponent for shared dependencies and a
 * SignUpModule for the screen's own objects.
 */
package com.caltaro.app.activities.signup.dagger;

import com.caltaro.app.activities.signup.SignUpActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Component(
    dependencies = { AppComponent.class },
    modules = { SignUpModule.class }
)
public interface SignUpComponent {
  void inject(SignUpActivity activity);
}
