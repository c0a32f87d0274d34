/*
 * Supplies the order summary view, model and presenter, all tied to the Activity given at
 * construction. Each method makes a new object per call; single instances come from the component
 * caching these results. The model also needs the network client, which the module does not create
 * and which is resolved from AppComponent.
 */
package com.caltaro.app.activities.orderSummary.dagger;

import android.app.Activity;

import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryModel;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryPresenter;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Provides;

@dagger.Module
public class OrderSummaryModule {

    private final Activity activity;

    public OrderSummaryModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public OrderSummaryView view() {
        return new OrderSummaryView(activity);
    }

    @Provides
    public OrderSummaryModel model(CaltaroNetwork network) {
        return new OrderSummaryModel(activity, network);
    }

    @Provides
    public OrderSummaryPresenter presenter(OrderSummaryView view, OrderSummaryModel model) {
        return new OrderSummaryPresenter(view, model);
    }

}
