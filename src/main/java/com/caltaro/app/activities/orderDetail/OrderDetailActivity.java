/*
 * Hosts the order-detail screen. onCreate injects the presenter, view and model through a Dagger
 * component built from this activity and the application component, shows the injected view, and
 * then reads the launching intent to decide which order to show. The presenter is subscribed in
 * onResume and unsubscribed in onPause, so it is active only while the screen is in the
 * foreground.
 */
package com.caltaro.app.activities.orderDetail;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.orderDetail.dagger.DaggerOrderDetailComponent;
import com.caltaro.app.activities.orderDetail.dagger.OrderDetailModule;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailModel;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailPresenter;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.app.network.model.MyOrderModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseActivity {

    @Inject
    OrderDetailPresenter presenter;
    @Inject
    OrderDetailView view;
    @Inject
    OrderDetailModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first: view and model are null until inject(this) runs, and both
        // setContentView and getIntentExtra use them.
        DaggerOrderDetailComponent.builder()
                .orderDetailModule(new OrderDetailModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build().inject(this);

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

    /**
     * A JSON order under ORDER_MODEL takes priority over a JSON cart under ORDER_CART_MODEL. If
     * neither extra is present the activity finishes, while a null intent leaves the screen open
     * with nothing loaded.
     */
    private void getIntentExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra("ORDER_MODEL") != null) {
                model.setMyOrderModel(new Gson().fromJson(intent.getStringExtra("ORDER_MODEL"), MyOrderModel.class));
                presenter.getOrder(model.getMyOrderModel().getSaleCode());
            } else if (intent.getStringExtra("ORDER_CART_MODEL") != null) {
                model.setCartModel(new Gson().fromJson(intent.getStringExtra("ORDER_CART_MODEL"), CartModel.class));
                presenter.init(model.getCartModel());
            } else
                finish();
        }
    }
}
