/*
 * Supplies the payment view, model and presenter, each built around the activity passed to the
 * constructor. The model also takes the network object, and the presenter takes the view and model
 * this module provides.
 */
package com.caltaro.app.activities.payment.dagger;

import android.app.Activity;

import com.caltaro.app.activities.payment.mvp.PaymentModel;
import com.caltaro.app.activities.payment.mvp.PaymentPresenter;
import com.caltaro.app.activities.payment.mvp.PaymentView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentModule {

    private final Activity activity;

    public PaymentModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * PaymentScope keeps each of these to one instance per component.
     */
    @PaymentScope
    @Provides
    public PaymentView view() {
        return new PaymentView(activity);
    }

    @PaymentScope
    @Provides
    public PaymentModel model(CaltaroNetwork network) {
        return new PaymentModel(activity, network);
    }

    @PaymentScope
    @Provides
    public PaymentPresenter presenter(PaymentView view, PaymentModel model){
        return new PaymentPresenter(view, model);
    }

}
