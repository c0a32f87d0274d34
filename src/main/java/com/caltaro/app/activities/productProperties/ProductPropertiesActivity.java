/*
 * Screen that shows a product's properties. It builds its component, receives the presenter, view
 * and model, and reads the product passed in the intent as JSON into the model. It then shows the
 * first product image and asks the presenter for the properties by product code. The presenter is
 * subscribed while resumed and unsubscribed on pause.
 */
package com.caltaro.app.activities.productProperties;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.productProperties.dagger.DaggerProductPropertiesComponent;
import com.caltaro.app.activities.productProperties.dagger.ProductPropertiesModule;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesModel;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesPresenter;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ProductPropertiesActivity extends BaseActivity {

    @Inject ProductPropertiesPresenter presenter;
    @Inject ProductPropertiesView view;
    @Inject ProductPropertiesModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init component
        DaggerProductPropertiesComponent.builder()
                .productPropertiesModule(new ProductPropertiesModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);

        // Must follow inject, since it writes into the injected model. Without the extra, the
        // model keeps no product and nothing is loaded below.
        getIntentExtra();
        // Set View
        setContentView(view);
        if (model.getProductDetailModel() != null){
            // Each check guards the get(0) call: a null list, an empty list or a null first entry
            // skips the image but still loads the properties.
            if (model.getProductDetailModel().getImages() != null &&
                    !model.getProductDetailModel().getImages().isEmpty() &&
                    model.getProductDetailModel().getImages().get(0) != null) {
                view.setProductImage(model.getProductDetailModel().getImages().get(0).getFileName());
            }
            presenter.getProductProperties(model.getProductDetailModel().getProductCode());
        }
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
        Intent bundle = getIntent();
        // The extra holds a whole ProductDetailModel serialized as JSON, not just an id. Gson
        // throws on malformed JSON.
        if (bundle.getStringExtra("PRODUCT_ID") != null){
            model.setProductDetailModel(
                    new Gson().fromJson(bundle.getStringExtra("PRODUCT_ID"), ProductDetailModel.class)
            );
        }

    }

}
