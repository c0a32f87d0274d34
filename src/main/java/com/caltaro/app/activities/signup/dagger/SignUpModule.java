/*
 * Supplies the sign-up screen's view, model and presenter, all built around the one Activity
 * passed in. The model also needs the network from the parent component. The presenter is built
 * from whatever view and model the graph hands it; in the sign-up component these are the cached
 * instances.
 */
package com.caltaro.app.activities.signup.dagger;

import android.app.Activity;

import com.caltaro.app.activities.signup.mvp.SignUpModel;
import com.caltaro.app.activities.signup.mvp.SignUpPresenter;
import com.caltaro.app.activities.signup.mvp.SignUpView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Provides;

@dagger.Module
public class SignUpModule {
    private final Activity activity;

    public SignUpModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public SignUpView view() {
        return new SignUpView(activity);
    }

    @Provides
    public SignUpModel model(CaltaroNetwork caltaroNetwork) {
        return new SignUpModel(activity, caltaroNetwork);
    }

    @Provides
    public SignUpPresenter presenter(SignUpView signUpView, SignUpModel model) {
        return new SignUpPresenter(signUpView, model);
    }
}
