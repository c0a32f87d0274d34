/*
 * Creates the 3D payment screen's view, model and presenter, all tied to the activity passed at
 * construction. Each method is marked Payment3dScope, so within one component each runs once and
 * its result is shared. That gives the presenter the same view and model the activity receives.
 */
package com.caltaro.app.activities.payment3d.dagger;

import android.app.Activity;

import com.caltaro.app.activities.payment3d.mvp.Payment3dModel;
import com.caltaro.app.activities.payment3d.mvp.Payment3dPresenter;
import com.caltaro.app.activities.payment3d.mvp.Payment3dView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class Payment3dModule {
    private final Activity activity;

    public Payment3dModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @Payment3dScope
    public Payment3dView view() {
        return new Payment3dView(activity);
    }

    @Provides
    @Payment3dScope
    public Payment3dModel model(CaltaroNetwork caltaroNetwork) {
        // The network comes from the component's dependency, not from this module.
        return new Payment3dModel(activity, caltaroNetwork);
    }

    @Provides
    @Payment3dScope
    public Payment3dPresenter presenter(Payment3dView view, Payment3dModel model) {
        return new Payment3dPresenter(view, model);
    }
}
