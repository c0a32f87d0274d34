/*
 * Supplies the login-control view, model and presenter, built around the activity passed in. The
 * model also gets the network, and the presenter is made from the view and model it is handed.
 */
package com.caltaro.app.activities.loginControl.dagger;

import android.app.Activity;

import com.caltaro.app.activities.loginControl.mvp.LoginControlModel;
import com.caltaro.app.activities.loginControl.mvp.LoginControlPresenter;
import com.caltaro.app.activities.loginControl.mvp.LoginControlView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Provides;

@dagger.Module
    public class LoginControlModule {

    /**
     * The view and the model both use this activity, so both are tied to the same activity
     * instance.
     */
    private final Activity activity;

    public LoginControlModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public LoginControlView view() {
        return new LoginControlView(this.activity);
    }

    @Provides
    public LoginControlModel model(final CaltaroNetwork network) {
        return new LoginControlModel(this.activity, network);
    }

    @Provides
    public LoginControlPresenter presenter(final LoginControlView view, final LoginControlModel model) {
        return new LoginControlPresenter(view, model);
    }

}
