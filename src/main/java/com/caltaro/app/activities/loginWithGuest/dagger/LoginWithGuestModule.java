/*
 * Builds the guest screen's view, model and presenter around the activity passed in at
 * construction. Each method carries the screen's scope, so the component caches one result per
 * component. The presenter method receives the same view and model instances that the component
 * hands out.
 */
package com.caltaro.app.activities.loginWithGuest.dagger;

import android.app.Activity;

import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestModel;
import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestPresenter;
import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Provides;

/**
 * Module for {@link com.caltaro.app.activities.loginWithGuest.LoginWithGuestActivity}
 */
@dagger.Module
public class LoginWithGuestModule {
    /**
     * Passed to both the view constructor and the model constructor.
     */
    private final Activity activity;

    public LoginWithGuestModule(Activity activity) {
        this.activity = activity;
    }

    @LoginWithGuestScope
    @Provides
    public LoginWithGuestView view() {
        return new LoginWithGuestView(activity);
    }

    @LoginWithGuestScope
    @Provides
    public LoginWithGuestModel model(CaltaroNetwork network) {
        return new LoginWithGuestModel(activity, network);
    }

    @LoginWithGuestScope
    @Provides
    public LoginWithGuestPresenter presenter(LoginWithGuestView view, LoginWithGuestModel model) {
        return new LoginWithGuestPresenter(view, model);
    }

}
