/*
 * Supplies the filter screen's view, model and presenter, each built around the Activity passed to
 * the constructor. The model also gets the network from the parent component, and the presenter is
 * built from the view and model that Dagger provides. @FilterScope on each method lets a component
 * keep one instance per component.
 */
package com.caltaro.app.activities.filter.dagger;

import android.app.Activity;

import com.caltaro.app.activities.filter.mvp.FilterModel;
import com.caltaro.app.activities.filter.mvp.FilterPresenter;
import com.caltaro.app.activities.filter.mvp.FilterView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class FilterModule {

    private final Activity activity;

    public FilterModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @FilterScope
    public FilterView view() {
        return new FilterView(activity);
    }

    @Provides
    @FilterScope
    public FilterModel model(CaltaroNetwork network) {
        return new FilterModel(activity, network);
    }

    @Provides
    @FilterScope
    public FilterPresenter presenter(FilterView view, FilterModel model) {
        return new FilterPresenter(view, model);
    }
}
