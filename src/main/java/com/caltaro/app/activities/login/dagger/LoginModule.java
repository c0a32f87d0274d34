/*
 * Supplies the login screen's view, model and presenter, each created against the activity given
 * to the constructor. Each is scoped to LoginScope, so a component holds one of each. The
 * presenter is built from the view and model supplied here. The model also takes the network
 * client from the parent component.
 */
package com.caltaro.app.activities.login.dagger;

import android.app.Activity;

import com.caltaro.app.activities.login.mvp.LoginModel;
import com.caltaro.app.activities.login.mvp.LoginPresenter;
import com.caltaro.app.activities.login.mvp.LoginView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private final Activity activity;

    public LoginModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @LoginScope
    public LoginView view() {
        return new LoginView(activity);
    }

    @Provides
    @LoginScope
    public LoginModel model(CaltaroNetwork caltaroNetwork) {
        return new LoginModel(activity, caltaroNetwork);
    }

    @Provides
    @LoginScope
    public LoginPresenter presenter(LoginView view, LoginModel model) {
        return new LoginPresenter(view, model);
    }

}
