/*
 * Hosts the in-store order SMS step. onCreate builds the screen's component from the application
 * component, injects presenter, view and model, and shows the view. The presenter is subscribed on
 * every resume and unsubscribed on every pause.
 */
package com.caltaro.app.activities.storeOrderSendSms;

import android.os.Bundle;

import com.caltaro.app.activities.storeOrderSendSms.dagger.DaggerStoreOrderSendSmsComponent;
import com.caltaro.app.activities.storeOrderSendSms.dagger.StoreOrderSendSmsModule;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsModel;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsPresenter;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;

import javax.inject.Inject;

public class StoreOrderSendSmsActivity extends BaseActivity {

    @Inject
    StoreOrderSendSmsPresenter presenter;
    @Inject
    StoreOrderSendSmsView view;
    @Inject
    StoreOrderSendSmsModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because view stays null until inject assigns it.
        DaggerStoreOrderSendSmsComponent.builder()
                .storeOrderSendSmsModule(new StoreOrderSendSmsModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build().inject(this);

        // No extras: the SMS was already sent by the in-store orders page for the phone entered
        // there.
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing on resume rather than on create means the work restarts each time the screen
        // returns to the foreground.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }
}
