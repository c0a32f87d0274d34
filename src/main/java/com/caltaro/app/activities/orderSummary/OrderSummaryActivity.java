/*
 * Hosts the order summary screen. onCreate injects the view, presenter and model through a
 * dependency component and sets the injected view as content. When the launching intent carries a
 * JSON order summary, onCreate parses it into the model and calls presenter.init(). The presenter
 * is subscribed in onResume and unsubscribed in onPause, so its subscriptions last only while the
 * screen is in the foreground. Back navigation starts MainActivity in a fresh task instead of
 * returning to the previous screen.
 */
package com.caltaro.app.activities.orderSummary;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.orderSummary.dagger.DaggerOrderSummaryComponent;
import com.caltaro.app.activities.orderSummary.dagger.OrderSummaryModule;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryModel;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryPresenter;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.google.gson.Gson;

import javax.inject.Inject;

public class OrderSummaryActivity extends BaseActivity {

    @Inject
    OrderSummaryView view;

    @Inject
    OrderSummaryPresenter presenter;

    @Inject
    OrderSummaryModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setContentView, because the view, presenter and model fields
        // stay null until the component fills them.
        DaggerOrderSummaryComponent.builder()
                .orderSummaryModule(new OrderSummaryModule(OrderSummaryActivity.this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(OrderSummaryActivity.this);
        setContentView(view);
        // Runs after injection because it writes to the injected model and calls the injected
        // presenter.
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
        // Without this extra, the model is not filled and presenter.init() is skipped; only
        // subscribe() in onResume reaches the presenter.
        if (intent != null && intent.getStringExtra("ORDER_SUMMARY_MODEL") != null) {
            Gson gson = new Gson();
            // Gson maps the JSON string onto the network OrderSummaryModel class, which is a
            // different class from the injected mvp model of the same simple name; hence the fully
            // qualified name.
            model.setOrderSummaryModel(gson.fromJson(intent.getStringExtra("ORDER_SUMMARY_MODEL"), com.caltaro.app.app.network.model.OrderSummaryModel.class));
            presenter.init();
        }
    }

    @Override
    public void onBackPressed() {
        final Intent intent = new Intent(model.getActivity(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the whole current task, this activity included.
        // Because super.onBackPressed is not called, back never returns to an earlier screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("IS_CAME_FROM_REGISTER", false);
        model.getActivity().startActivity(intent);
    }
}
