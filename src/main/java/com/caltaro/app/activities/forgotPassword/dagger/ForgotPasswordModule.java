/*
 * Supplies the forgot-password view, model and presenter, all built around the single activity
 * passed in. Each is marked ForgotPasswordScope, so a component keeps one of each. The presenter
 * is assembled from the view and model produced here.
 */
package com.caltaro.app.activities.forgotPassword.dagger;

import android.app.Activity;

import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordModel;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordPresenter;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordModule {
    /**
     * Activity shared by the view and the model, so the module must be created with it before the
     * component is built.
     */
    private final Activity activity;

    public ForgotPasswordModule(Activity activity) {
        this.activity = activity;
    }

    @ForgotPasswordScope
    @Provides
    public ForgotPasswordView view() {
        return new ForgotPasswordView(activity);
    }

    @ForgotPasswordScope
    @Provides
    public ForgotPasswordModel model(CaltaroNetwork network) {
        return new ForgotPasswordModel(activity, network);
    }

    @ForgotPasswordScope
    @Provides
    public ForgotPasswordPresenter presenter(ForgotPasswordView view, ForgotPasswordModel model) {
        return new ForgotPasswordPresenter(view, model);
    }
}
