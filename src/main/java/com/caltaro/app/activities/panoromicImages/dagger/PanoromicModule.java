/*
 * Supplies the panoramic screen's view, model and presenter, each built around the activity passed
 * to the constructor.
 */
package com.caltaro.app.activities.panoromicImages.dagger;

import android.app.Activity;

import com.caltaro.app.activities.panoromicImages.mvp.PanoromicModel;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicPresenter;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class PanoromicModule {

    private final Activity activity;

    public PanoromicModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * None of these three methods is scoped or caches: each call builds a new object. Single
     * shared instances come from the DoubleCheck providers in the component.
     */
    @Provides
    public PanoromicView view() {
        return new PanoromicView(activity);
    }

    /**
     * CaltaroNetwork is not provided here; it comes from the AppComponent dependency.
     */
    @Provides
    public PanoromicModel model(CaltaroNetwork caltaroNetwork) {
        return new PanoromicModel(activity, caltaroNetwork);
    }

    @Provides
    public PanoromicPresenter presenter(PanoromicView view, PanoromicModel Model) {
        return new PanoromicPresenter(view, Model);
    }
}
