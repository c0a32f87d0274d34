/*
 * Supplies the orders screen's view, model and presenter, all tied to the Activity passed at
 * construction.
 */
package com.caltaro.app.fragments.myOrders.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersModel;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersPresenter;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersView;

import dagger.Provides;

@dagger.Module
public class MyOrdersModule {

    private final Activity activity;

    public MyOrdersModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public MyOrdersView view() {
        return new MyOrdersView(activity);
    }

    /**
     * The network client is not provided here; it has to come from the parent component.
     */
    @Provides
    public MyOrdersModel model(CaltaroNetwork caltaroNetwork) {
        return new MyOrdersModel(activity, caltaroNetwork);
    }

    /**
     * Inside this component, the view and model arrive from cached providers, so the presenter
     * shares the instances injected into the fragment.
     */
    @Provides
    public MyOrdersPresenter presenter(MyOrdersView view, MyOrdersModel model) {
        return new MyOrdersPresenter(view, model);
    }

}
