/*
 * Shows one in-store order result. onCreate injects presenter, view and model and shows the view.
 * It then decodes the order passed as JSON in the intent and gives it to both model and presenter
 * before the screen resumes. The presenter subscribes on resume and unsubscribes on pause.
 */
package com.caltaro.app.activities.storeOrderDetail;

import android.os.Bundle;

import com.caltaro.app.activities.storeOrderDetail.dagger.DaggerStoreOrderDetailComponent;
import com.caltaro.app.activities.storeOrderDetail.dagger.StoreOrderDetailModule;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailModel;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailPresenter;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.StoreOrderResponseModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class StoreOrderDetailActivity extends BaseActivity {

    @Inject
    StoreOrderDetailPresenter presenter;
    @Inject
    StoreOrderDetailView view;
    @Inject
    StoreOrderDetailModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerStoreOrderDetailComponent.builder()
                .storeOrderDetailModule(new StoreOrderDetailModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build().inject(this);

        // setContentView runs before init, so the view is already attached when the presenter
        // receives the order.
        setContentView(view);

        // StoreOrderSendSmsPresenter sends the whole response as JSON under this key (the same key
        // OrderSummary uses for another class).
        StoreOrderResponseModel storeOrder = new Gson().fromJson(getIntent().getStringExtra("ORDER_SUMMARY_MODEL"), StoreOrderResponseModel.class);
        // The model gets the order before init, so anything init reads back from the model is
        // already set. A missing extra makes fromJson return null, and both receive a null order.
        model.setStoreOrder(storeOrder);
        presenter.init(storeOrder);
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
}
