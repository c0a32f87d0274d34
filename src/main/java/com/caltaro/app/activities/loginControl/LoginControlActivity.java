/*
 * Builds this screen's presenter, view and model through a per-activity Dagger component, restores
 * a cart from the launching intent, and ties presenter subscriptions to the resume/pause cycle.
 * When the activity started with request code 1006 returns RESULT_OK, the screen opens the order
 * address screen with the stored cart and closes itself.
 */
package com.caltaro.app.activities.loginControl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.loginControl.dagger.DaggerLoginControlComponent;
import com.caltaro.app.activities.loginControl.dagger.LoginControlModule;
import com.caltaro.app.activities.loginControl.mvp.LoginControlModel;
import com.caltaro.app.activities.loginControl.mvp.LoginControlPresenter;
import com.caltaro.app.activities.loginControl.mvp.LoginControlView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.CartModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class LoginControlActivity extends BaseActivity {

    @Inject
    LoginControlPresenter presenter;
    @Inject
    LoginControlView view;
    @Inject
    LoginControlModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before getIntentExtra and setContentView, since both use the
        // injected model and view.
        DaggerLoginControlComponent.builder()
                .loginControlModule(new LoginControlModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);
        getIntentExtra();
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing on resume and unsubscribing on pause keeps the presenter active only while
        // the screen is in the foreground.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a result other than RESULT_OK, leaves this screen open.
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            this.model.startOrderAddressActivity(this.model.getCartModel());
            this.finish();
        }
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        // The extra named TOTAL_PRICE holds a CartModel as JSON, not a number. When the extra is
        // absent, setCartModel is not called.
        if (intent != null && intent.getStringExtra("TOTAL_PRICE") != null) {
            model.setCartModel(new Gson().fromJson(intent.getStringExtra("TOTAL_PRICE"), CartModel.class));
        }
    }

}
