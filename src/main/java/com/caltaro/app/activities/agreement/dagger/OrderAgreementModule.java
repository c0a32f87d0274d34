/*
 * Supplies the order agreement view, model and presenter, each built with the activity passed in
 * at construction. The model also takes the network client, and the presenter receives the view
 * and model that the component resolves. Each method returns a new instance on every call.
 */
package com.caltaro.app.activities.agreement.dagger;

import android.app.Activity;

import com.caltaro.app.activities.agreement.mvp.OrderAgreementModel;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementPresenter;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderAgreementModule {

    private final Activity activity;

    public OrderAgreementModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public OrderAgreementView view() {
        return new OrderAgreementView(activity);
    }

    @Provides
    public OrderAgreementModel model(CaltaroNetwork network) {
        return new OrderAgreementModel(activity, network);
    }

    @Provides
    public OrderAgreementPresenter presenter(OrderAgreementView view, OrderAgreementModel model) {
        return new OrderAgreementPresenter(view, model);
    }

}
