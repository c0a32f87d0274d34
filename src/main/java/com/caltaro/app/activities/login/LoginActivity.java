/*
 * Hosts the login screen. On create it builds the login component from the application's
 * AppComponent, which fills the presenter, view and model fields, then copies the launching
 * intent's flag into the model and shows the injected view. The presenter's click subscriptions
 * run from onResume to onPause. Activity results go to the Facebook callback manager before the
 * superclass sees them.
 */
package com.caltaro.app.activities.login;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.login.dagger.DaggerLoginComponent;
import com.caltaro.app.activities.login.dagger.LoginModule;
import com.caltaro.app.activities.login.mvp.LoginModel;
import com.caltaro.app.activities.login.mvp.LoginPresenter;
import com.caltaro.app.activities.login.mvp.LoginView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.facebook.CallbackManager;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity {

    @Inject
    LoginPresenter presenter;
    @Inject
    LoginView view;
    @Inject
    LoginModel model;

    CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerLoginComponent.builder()
                .loginModule(new LoginModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build().inject(this);

        // Must run after injection, because it writes into the injected model; the presenter later
        // reads this flag to choose between returning a result and opening the main screen.
        getIntentExtra();

        callbackManager = CallbackManager.Factory.create();

        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so click handling and requests are set up again on
        // every return to the foreground.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        // A missing extra gives false, so a successful login then opens the main screen instead of
        // returning to the caller.
        model.setLoginForActivityResult(intent.getBooleanExtra("LOGIN_ACTIVITY_FOR_RESULT", false));
    }
}
