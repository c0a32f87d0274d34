/*
 * Supplies the home screen's view, model and presenter, all created from the Activity passed in at
 * construction. Under HomeScope each is made once per component, and the presenter is wired from
 * the view and model instances this module provides.
 */
package com.caltaro.app.fragments.home.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.home.mvp.HomeModel;
import com.caltaro.app.fragments.home.mvp.HomePresenter;
import com.caltaro.app.fragments.home.mvp.HomeView;

import dagger.Provides;

@dagger.Module
public class HomeModule {

    private final Activity activity;

    public HomeModule(final Activity activity) {
        this.activity = activity;
    }

    @HomeScope
    @Provides
    public HomeView view() {
        return new HomeView(activity);
    }
    @HomeScope
    @Provides
    public HomeModel model(CaltaroNetwork net) {
        return new HomeModel(activity, net);
    }

    @Provides
    @HomeScope
    public HomePresenter presenter(final HomeView view, final HomeModel model) {
        return new HomePresenter(view,model);
    }
}
