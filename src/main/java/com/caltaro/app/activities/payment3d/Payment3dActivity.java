/*
 * Hosts the 3D payment screen. On create it builds its component to inject the presenter, view and
 * model, then shows the view. If the launching intent carries an order summary as JSON, it loads
 * the summary into the model and starts the presenter. The presenter subscribes on resume and
 * unsubscribes on pause.
 */
package com.caltaro.app.activities.payment3d;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.payment3d.dagger.DaggerPayment3dComponent;
import com.caltaro.app.activities.payment3d.dagger.Payment3dModule;
import com.caltaro.app.activities.payment3d.mvp.Payment3dModel;
import com.caltaro.app.activities.payment3d.mvp.Payment3dPresenter;
import com.caltaro.app.activities.payment3d.mvp.Payment3dView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.OrderSummaryModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class Payment3dActivity extends BaseActivity {
    @Inject
    Payment3dPresenter presenter;
    @Inject
    Payment3dView view;
    @Inject
    Payment3dModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must finish first, because setContentView and getIntentExtra both use the
        // injected fields.
        DaggerPayment3dComponent.builder()
                .payment3dModule(new Payment3dModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);

        setContentView(view);
        getIntentExtra();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        // Without this extra, init is never called and the screen stays as first built.
        if (intent != null && intent.getStringExtra("PAYMENT_3D_MODEL") != null) {
            // Gson parses the JSON string into an OrderSummaryModel, and the model is set before
            // init runs.
            model.setPaymentModel(new Gson().fromJson(intent.getStringExtra("PAYMENT_3D_MODEL"), OrderSummaryModel.class));
            presenter.init();
        }
    }
}
