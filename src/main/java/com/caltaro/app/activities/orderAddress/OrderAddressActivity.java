/*
 * Builds the order address screen. It injects its presenter, view and model through a component
 * made from its own module and the application component, reads the cart passed in the intent,
 * shows the view and asks the presenter for the shipping-times content. The presenter's
 * subscriptions follow visibility: they are added on resume and removed on pause. Coming back
 * after being stopped restarts the activity with the same intent, so the screen is rebuilt from
 * scratch.
 */
package com.caltaro.app.activities.orderAddress;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.orderAddress.dagger.DaggerOrderAddressComponent;
import com.caltaro.app.activities.orderAddress.dagger.OrderAddressModule;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressModel;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressPresenter;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.ext.Utility;
import com.google.gson.Gson;

import javax.inject.Inject;

public class OrderAddressActivity extends BaseActivity {

    @Inject
    OrderAddressPresenter presenter;

    @Inject
    OrderAddressView view;

    @Inject
    OrderAddressModel model;


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerOrderAddressComponent
                .builder()
                .orderAddressModule(new OrderAddressModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);
        // This must run after injection, because it writes into the injected model and view.
        getIntentExtra();
        setContentView(view);
        presenter.getContent(Constants.ContentId.KARGO_TESLIM_SURELERI.getIntValue());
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

    @Override
    protected void onRestart() {
        // Finishing and then starting the original intent recreates the screen, so content and
        // cart are loaded again instead of being reused.
        super.onRestart();
        finish();
        startActivity(getIntent());
    }

    /**
     * The extra named TOTAL_PRICE carries a whole CartModel as JSON, not just a price; its grand
     * total is formatted with Utility.formatMoney for the view. Without the extra, the model's
     * cart stays unset and no price is shown.
     */
    private void getIntentExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra("TOTAL_PRICE") != null) {
                model.setCartModel(new Gson().fromJson(intent.getStringExtra("TOTAL_PRICE"), CartModel.class));
                view.setPrice(Utility.formatMoney(model.getCartModel().getGrandTotal().doubleValue()));
            }
        }
    }
}
