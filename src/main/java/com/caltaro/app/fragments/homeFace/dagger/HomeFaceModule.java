/*
 * Builds the view, model and presenter around one Activity. Each method makes a new object per
 * call, and any sharing comes from the caching providers in the component.
 */
package com.caltaro.app.fragments.homeFace.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.homeFace.mvp.HomeFaceModel;
import com.caltaro.app.fragments.homeFace.mvp.HomeFacePresenter;
import com.caltaro.app.fragments.homeFace.mvp.HomeFaceView;

import dagger.Provides;

@dagger.Module
public class HomeFaceModule {

    private final Activity activity;

    public HomeFaceModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public HomeFaceView view() {
        return new HomeFaceView(activity);
    }

    /**
     * CaltaroNetwork is supplied by the component's AppComponent dependency.
     */
    @Provides
    public HomeFaceModel model(CaltaroNetwork caltaroNetwork) {
        return new HomeFaceModel(activity, caltaroNetwork);
    }

    /**
     * The presenter is built from whatever view and model it is passed; the component passes its
     * cached ones, which the fragment also receives.
     */
    @Provides
    public HomeFacePresenter presenter(HomeFaceView view, HomeFaceModel model) {
        return new HomeFacePresenter(view, model);
    }
}
