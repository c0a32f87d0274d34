/*
 * Screen that shows one product's details. onCreate builds a per-screen injection component that
 * fills the presenter, view and model fields, then reads the product JSON from the launching
 * intent into the model and sets the view as content. It then shows the product's first image and
 * asks the presenter for the product explanation by product code. presenter.subscribe and
 * unsubscribe are paired with onResume and onPause.
 */
package com.caltaro.app.activities.productDefine;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.productDefine.dagger.DaggerProductDefineComponent;
import com.caltaro.app.activities.productDefine.dagger.ProductDefineModule;
import com.caltaro.app.activities.productDefine.mvp.ProductDefineModel;
import com.caltaro.app.activities.productDefine.mvp.ProductDefinePresenter;
import com.caltaro.app.activities.productDefine.mvp.ProductDefineView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ProductDefineActivity extends BaseActivity {

    @Inject
    ProductDefinePresenter presenter;
    @Inject
    ProductDefineView view;
    @Inject
    ProductDefineModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before getIntentExtra and setContentView, because both use the model
        // and view fields, which stay null until inject fills them.
        DaggerProductDefineComponent.builder()
                .productDefineModule(new ProductDefineModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);


        getIntentExtra();

        setContentView(view);

        // Show the first image and load the product explanation for the product passed in the intent
        if (model.getProductDetailModel() != null) {
            // Each check guards the get(0) call. A null or empty image list, or a null first
            // entry, skips only the image; the explanation is still requested.
            if (model.getProductDetailModel().getImages() != null && !model.getProductDetailModel().getImages().isEmpty() && model.getProductDetailModel().getImages().get(0) != null) {
                view.setProductImage(model.getProductDetailModel().getImages().get(0).getFileName());
            }
            presenter.getProductExplanation(model.getProductDetailModel().getProductCode());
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
        Intent intent = getIntent();

        // The PRODUCT_ID extra holds a JSON-encoded product detail object, not a bare id, and Gson
        // parses it into ProductDetailModel. A missing extra leaves the model untouched, and the
        // block in onCreate is skipped if the model's product is null.
        if (intent.getStringExtra("PRODUCT_ID") != null) {
            model.setProductDetailModel(new Gson().fromJson(intent.getStringExtra("PRODUCT_ID"), ProductDetailModel.class));
        }
    }
}
