/*
 * Screen for the forgotten-password flow. It wires its presenter, view and model through a Dagger
 * component, copies an optional SHOW_DIALOG intent extra into the model, shows the injected view
 * and starts the presenter. The presenter's subscriptions follow the resume and pause cycle.
 */
package com.caltaro.app.activities.forgotPassword;

import android.os.Bundle;

import com.caltaro.app.activities.forgotPassword.dagger.DaggerForgotPasswordComponent;
import com.caltaro.app.activities.forgotPassword.dagger.ForgotPasswordModule;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordModel;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordPresenter;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity {

    @Inject ForgotPasswordPresenter presenter;
    @Inject ForgotPasswordView view;
    @Inject ForgotPasswordModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to finish first, because getIntentExtra writes to model and setContentView
        // needs view.
        DaggerForgotPasswordComponent.builder()
                .forgotPasswordModule(new ForgotPasswordModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build().inject(this);


        getIntentExtra();
        setContentView(view);
        // Runs after the view is on screen and the model already holds any dialog flag.
        presenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so subscriptions exist only while the screen is in
        // the foreground.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    private void getIntentExtra() {
        String showDialog = getIntent().getStringExtra("SHOW_DIALOG");

        // With no extra the model keeps its own value; nothing is written.
        if (showDialog != null)
            model.setShowDialog(showDialog);
    }

}
