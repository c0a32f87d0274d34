/*
 * Declares the component that injects SignUpDetailActivity, taking its bindings from
 * SignUpDetailModule and the network from AppComponent, with SignUpDetailScope bindings cached per
 * component instance.
 */
package com.caltaro.app.activities.signupDetail.dagger;

import com.caltaro.app.activities.signupDetail.SignUpDetailActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@SignUpDetailScope
@Component(
        dependencies = AppComponent.class,
        modules = {SignUpDetailModule.class}

)
public interface SignUpDetailComponent {
        void inject(SignUpDetailActivity signUpDetailActivity);
}
