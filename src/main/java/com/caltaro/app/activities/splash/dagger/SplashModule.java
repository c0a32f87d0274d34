/*
 * Supplies the splash screen's view, model and presenter, each built around the one Activity given
 * to the constructor. Every method is marked SplashScope, so within one component the presenter
 * gets the same view and model instances that are injected into the activity.
 */
package com.caltaro.app.activities.splash.dagger;

import android.app.Activity;

import com.caltaro.app.activities.splash.mvp.SplashModel;
import com.caltaro.app.activities.splash.mvp.SplashPresenter;
import com.caltaro.app.activities.splash.mvp.SplashView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    private final Activity activity;

    public SplashModule(Activity activity) {
        this.activity = activity;
    }

    @SplashScope
    @Provides
    public SplashView view() {
        return new SplashView(activity);
    }

    @SplashScope
    @Provides
    public SplashModel model(CaltaroNetwork network) {
        return new SplashModel(activity, network);
    }

    @SplashScope
    @Provides
    public SplashPresenter presenter(SplashView view, SplashModel model) {
        return new SplashPresenter(view, model);
    }

}
