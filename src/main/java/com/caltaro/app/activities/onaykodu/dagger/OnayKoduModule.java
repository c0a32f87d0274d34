/*
 * Dagger module that builds the screen's view, model and presenter from the activity it is given.
 * The model also takes the network object, and the presenter is built from the view and model.
 * Each binding is scoped to OnayKoduScope.
 */
package com.caltaro.app.activities.onaykodu.dagger;

import android.app.Activity;

import com.caltaro.app.activities.onaykodu.mvp.OnayKoduModel;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduPresenter;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Provides;

@dagger.Module
public class OnayKoduModule {

    /**
     * The same activity is handed to every view and model this module creates.
     */
    private final Activity activity;

    public OnayKoduModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @OnayKoduScope
    public OnayKoduView view() {
        return new OnayKoduView(activity);
    }

    @Provides
    @OnayKoduScope
    public OnayKoduModel model(CaltaroNetwork caltaroNetwork) {
        return new OnayKoduModel(activity, caltaroNetwork);
    }

    @Provides
    @OnayKoduScope
    public OnayKoduPresenter presenter(OnayKoduView view, OnayKoduModel model) {
        return new OnayKoduPresenter(view, model);
    }
}
