/*
 * Builds the stores screen's view, model and presenter from one Activity, and the model also takes
 * the network client. Each binding is StoresScope, so a component keeps one of each, and the
 * presenter is built from the view and model that component already holds.
 */
package com.caltaro.app.fragments.malls.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.malls.mvp.StoresModel;
import com.caltaro.app.fragments.malls.mvp.StoresPresenter;
import com.caltaro.app.fragments.malls.mvp.StoresView;

import dagger.Module;
import dagger.Provides;

@Module
public class StoresModule {
    private final Activity activity;

    public StoresModule(Activity activity) {
        this.activity = activity;
    }

    @StoresScope
    @Provides
    public StoresView view() {
        return new StoresView(activity);
    }

    @StoresScope
    @Provides
    public StoresModel model(CaltaroNetwork network) {
        return new StoresModel(activity, network);
    }

    @StoresScope
    @Provides
    public StoresPresenter presenter(StoresView view, StoresModel model) {
        return new StoresPresenter(view, model);
    }
}
