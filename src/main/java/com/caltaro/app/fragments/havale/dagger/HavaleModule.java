/*
 * Supplies the Havale view, model and presenter. The Activity given to the constructor is passed
 * to both the view and the model. The model also receives the network, and the presenter receives
 * the view and model that the graph resolves.
 */
package com.caltaro.app.fragments.havale.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.havale.mvp.HavaleModel;
import com.caltaro.app.fragments.havale.mvp.HavalePresenter;
import com.caltaro.app.fragments.havale.mvp.HavaleView;

import dagger.Provides;

@dagger.Module
public class HavaleModule {

    private final Activity activity;

    public HavaleModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public HavaleView view() {
        return new HavaleView(activity);
    }

    @Provides
    public HavaleModel model(CaltaroNetwork network) {
        return new HavaleModel(activity, network);
    }

    @Provides
    public HavalePresenter presenter(HavaleView view, HavaleModel model) {
        return new HavalePresenter(view, model);
    }
}
