/*
 * Hosts the panoramic image screen. onCreate injects the presenter, view and model, and copies a
 * product from the intent into the model. It then shows the view and, when a product arrived, asks
 * the presenter for 360 images by that product's code. The presenter subscribes on resume and
 * unsubscribes on pause, so its work runs only while the screen is in the foreground.
 */
package com.caltaro.app.activities.panoromicImages;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.panoromicImages.dagger.DaggerPanoromicComponent;
import com.caltaro.app.activities.panoromicImages.dagger.PanoromicModule;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicModel;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicPresenter;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class PanoromicActivity extends BaseActivity {

    @Inject
    PanoromicPresenter presenter;
    @Inject
    PanoromicView view;
    @Inject
    PanoromicModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getIntentExtra and setContentView, because both use the
        // injected model and view.
        DaggerPanoromicComponent.builder()
                .panoromicModule(new PanoromicModule(this))
                .appComponent(CaltaroApplication.get(this).component()).build().inject(this);
        getIntentExtra();
        setContentView(view);
        // With no product extra, the model keeps whatever product it was injected with, and no
        // image request is made when that is null.
        if (model.getProductDetailModel() != null)
            presenter.get360Images(model.getProductDetailModel().getProductCode());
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
        Intent incomingIntent = getIntent();
        // Despite its key, the "PRODUCT_ID" extra carries a whole ProductDetailModel as JSON. Gson
        // throws if the JSON is malformed.
        if (incomingIntent.getStringExtra("PRODUCT_ID") != null)
            model.setProductDetailModel(new Gson().fromJson(incomingIntent.getStringExtra("PRODUCT_ID"), ProductDetailModel.class));
    }
}
