/*
 * Hosts the sign-up screen. onCreate builds the screen's Dagger component from SignUpModule and
 * the application component, injects the presenter and view, and shows the view. The presenter
 * subscribes on each resume and unsubscribes on each pause.
 */
package com.caltaro.app.activities.signup;

import android.os.Bundle;

import com.caltaro.app.activities.signup.dagger.DaggerSignUpComponent;
import com.caltaro.app.activities.signup.dagger.SignUpModule;
import com.caltaro.app.activities.signup.mvp.SignUpPresenter;
import com.caltaro.app.activities.signup.mvp.SignUpView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;

import javax.inject.Inject;

public class SignUpActivity extends BaseActivity {

    // Only presenter and view are injected (SignUpActivity_MembersInjector); the model is reached
    // through the presenter.
    @Inject
    SignUpPresenter presenter;
    @Inject
    SignUpView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must finish before setContentView, because view is null until inject fills it.
        DaggerSignUpComponent.builder()
                .signUpModule(new SignUpModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build().inject(this);

        // The injected SignUpView has already inflated its layout.
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the click subscriptions are made again after each pause.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }
}
