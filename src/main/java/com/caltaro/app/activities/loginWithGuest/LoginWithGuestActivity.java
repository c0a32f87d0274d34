/*
 * Hosts the guest-login screen. onCreate builds the screen's Dagger component from its own module
 * and the application component, injects the presenter and view, and then shows the view. The
 * presenter subscribes on each resume and unsubscribes on each pause.
 */
package com.caltaro.app.activities.loginWithGuest;

import android.os.Bundle;

import com.caltaro.app.activities.loginWithGuest.dagger.DaggerLoginWithGuestComponent;
import com.caltaro.app.activities.loginWithGuest.dagger.LoginWithGuestModule;
import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestPresenter;
import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;

import javax.inject.Inject;

public class LoginWithGuestActivity extends BaseActivity {

    @Inject
    LoginWithGuestPresenter presenter;
    @Inject
    LoginWithGuestView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before setContentView, because view stays null until inject fills it.
        DaggerLoginWithGuestComponent.builder()
                .loginWithGuestModule(new LoginWithGuestModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);
        // The presenter sets RESULT_OK and finishes once the guest login and contact are stored.
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called again on every resume, after each unsubscribe in onPause, so the presenter goes
        // through repeated subscribe and unsubscribe cycles.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }
}
