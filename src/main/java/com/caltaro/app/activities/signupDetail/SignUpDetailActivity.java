/*
 * Hosts the sign-up detail screen: onCreate builds its component from the application-wide one,
 * injects presenter and view, and shows the view. The presenter is subscribed while the screen is
 * in the foreground and unsubscribed on pause.
 */
package com.caltaro.app.activities.signupDetail;

import android.os.Bundle;

import com.caltaro.app.activities.signupDetail.dagger.DaggerSignUpDetailComponent;
import com.caltaro.app.activities.signupDetail.dagger.SignUpDetailModule;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailPresenter;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;

import javax.inject.Inject;

public class SignUpDetailActivity extends BaseActivity {

    // Only presenter and view are injected (SignUpDetailActivity_MembersInjector).
    @Inject
    SignUpDetailPresenter presenter;
    @Inject
    SignUpDetailView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before setContentView, since view is null until inject runs.
        DaggerSignUpDetailComponent.builder()
                .signUpDetailModule(new SignUpDetailModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build().inject(this);

        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so subscriptions only live between resume and pause.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }
}
