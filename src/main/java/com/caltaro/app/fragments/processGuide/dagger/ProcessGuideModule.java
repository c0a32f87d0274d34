/*
 * Supplies the process-guide view, model and presenter, all built around the activity passed to
 * the constructor. The model also takes the app's network object, and the presenter takes
 * whichever view and model it is given, so within one scoped component the presenter and the
 * fragment share a single view and model.
 */
package com.caltaro.app.fragments.processGuide.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideModel;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuidePresenter;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideView;

import dagger.Provides;

/**
 * Module class for config ProcessGuide Fragment.
 */
@SuppressWarnings("ALL")
@dagger.Module
public class ProcessGuideModule {
    private final Activity activity;

    public ProcessGuideModule(final Activity activity) {
        this.activity = activity;
    }

    @ProcessGuideScope
    @Provides
    public ProcessGuideView view() {
        return new ProcessGuideView(activity);
    }

    @ProcessGuideScope
    @Provides
    public ProcessGuideModel model(final CaltaroNetwork caltaroNetwork) {
        return new ProcessGuideModel(activity, caltaroNetwork);
    }

    @ProcessGuideScope
    @Provides
    public ProcessGuidePresenter presenter(final ProcessGuideView view, final ProcessGuideModel model) {
        return new ProcessGuidePresenter(view, model);
    }
}
