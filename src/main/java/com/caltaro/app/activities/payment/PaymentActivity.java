/*
 * Hosts the payment screen: it builds a payment component from the app-wide component, uses the
 * injected view as its content, passes the order summary string from the launching intent to the
 * model, and ties the presenter's subscription to the resumed state.
 */
package com.caltaro.app.activities.payment;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.payment.dagger.DaggerPaymentComponent;
import com.caltaro.app.activities.payment.dagger.PaymentModule;
import com.caltaro.app.activities.payment.mvp.PaymentModel;
import com.caltaro.app.activities.payment.mvp.PaymentPresenter;
import com.caltaro.app.activities.payment.mvp.PaymentView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;

import javax.inject.Inject;

public class PaymentActivity extends BaseActivity {

    @Inject PaymentPresenter presenter;
    @Inject PaymentView view;
    @Inject PaymentModel model;

    @Override
    protected void onCreate(Bundle b){
        super.onCreate(b);
        // Injection must come before setContentView, because the view field is null until inject
        // runs.
        DaggerPaymentComponent.builder()
                .paymentModule(new PaymentModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);
        setContentView(view);
        getIntentExtra();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing in onResume and unsubscribing in onPause keeps subscriptions alive only
        // while the screen is in the foreground.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    private void getIntentExtra(){
        Intent intent = getIntent();
        // Without the ORDER_SUMMARY_MODEL extra, the model gets no summary and presenter.init is
        // never called.
        if (intent != null && intent.getStringExtra("ORDER_SUMMARY_MODEL") != null){
            model.setOrderSummaryModel(intent.getStringExtra("ORDER_SUMMARY_MODEL"));
            presenter.init();
        }
    }

}
