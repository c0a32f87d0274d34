/*
 * Hosts the basket screen. After injection it shows the view and asks the presenter once for the
 * gift-text content. It reloads the cart on every resume and closes itself when the checkout it
 * started returns RESULT_OK.
 */
package com.caltaro.app.activities.myBasket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.myBasket.dagger.DaggerMyBasketComponent;
import com.caltaro.app.activities.myBasket.dagger.MyBasketModule;
import com.caltaro.app.activities.myBasket.mvp.MyBasketModel;
import com.caltaro.app.activities.myBasket.mvp.MyBasketPresenter;
import com.caltaro.app.activities.myBasket.mvp.MyBasketView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;

import javax.inject.Inject;

public class MyBasketActivity extends BaseActivity {

    /**
     * Content id of the gift text; MyBasketView.setTexts fills the gift line only for 1922 (or the
     * test id 1892).
     */
    private static final int GIFT_CONTENT_ID = 1922;

    @Inject
    MyBasketPresenter presenter;
    @Inject
    MyBasketView view;
    @Inject
    MyBasketModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dagger fills presenter, view and model here. The view must be injected before
        // setContentView can show it.
        DaggerMyBasketComponent.builder()
                .myBasketModule(new MyBasketModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);
        setContentView(view);
        // Runs only in onCreate, not on resume, so the gift text is fetched once for each instance
        // of the screen.
        presenter.getContent(GIFT_CONTENT_ID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing comes before the cart request on each resume, so the presenter's listeners
        // are active when the cart detail arrives.
        presenter.subscribe();
        // Loaded on every resume, so the cart is fresh after coming back from a product or from
        // the order address screen.
        presenter.getCartDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1008 is the checkout started from this basket; once it went through, the basket closes.
        // Any other outcome keeps it open, and onResume reloads the cart.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
