/*
 * Supplies the sort screen's view, model and presenter, each built around the activity given to
 * the constructor; the model also takes the network object from the app component.
 */
package com.caltaro.app.activities.sort.dagger;

import android.app.Activity;

import com.caltaro.app.activities.sort.mvp.SortModel;
import com.caltaro.app.activities.sort.mvp.SortPresenter;
import com.caltaro.app.activities.sort.mvp.SortView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class SortModule {

    private final Activity activity;

    public SortModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public SortView view() {
        return new SortView(activity);
    }

    @Provides
    public SortModel model(CaltaroNetwork network) {
        return new SortModel(activity, network);
    }

    /**
     * In the sort component, the view and model arrive from cached providers.
     */
    @Provides
    public SortPresenter presenter(SortView view, SortModel model) {
        return new SortPresenter(view, model);
    }
}
