/*
 * Supplies DirectionFragment's view, model and presenter, each scoped so that one instance is
 * shared per component. The Activity given at construction is passed to both the view and the
 * model.
 */
package com.caltaro.app.fragments.map.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.map.mvp.DirectionModel;
import com.caltaro.app.fragments.map.mvp.DirectionPresenter;
import com.caltaro.app.fragments.map.mvp.DirectionView;

import dagger.Module;
import dagger.Provides;

@Module
public class DirectionModule {

    private final Activity activity;

    public DirectionModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @DirectionScope
    public DirectionView view() {
        return new DirectionView(activity);
    }

    @Provides
    @DirectionScope
    public DirectionModel model(CaltaroNetwork caltaroNetwork) {
        return new DirectionModel(activity, caltaroNetwork);
    }

    @Provides
    @DirectionScope
    public DirectionPresenter presenter(DirectionView view, DirectionModel model) {
        // Receives the same scoped view and model instances that are injected into the fragment.
        return new DirectionPresenter(view, model);
    }
}
