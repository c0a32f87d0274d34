/*
 * Supplies the view, model and presenter of the Contracts screen, all built around the Activity
 * passed to the constructor. Each binding carries ContractsScope, so one component creates each
 * object once, and the presenter receives that same view and model.
 */
package com.caltaro.app.fragments.contracts.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.contracts.mvp.ContractsModel;
import com.caltaro.app.fragments.contracts.mvp.ContractsPresenter;
import com.caltaro.app.fragments.contracts.mvp.ContractsView;

import dagger.Provides;

@dagger.Module
public class ContractsModule {
    private final Activity activity;

    public ContractsModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ContractsScope
    public ContractsView view() {
        return new ContractsView(activity);
    }

    @Provides
    @ContractsScope
    public ContractsModel model(CaltaroNetwork network) {
        return new ContractsModel(activity, network);
    }

    @Provides
    @ContractsScope
    public ContractsPresenter presenter(ContractsView view, ContractsModel model) {
        return new ContractsPresenter(view, model);
    }
}
