/*
 * Shows a product's comments. onCreate injects the view, model and presenter through the Dagger
 * component and reads the product passed as JSON in the intent into the model. It then sets the
 * view as content, shows the first product image and asks the presenter for comments by product
 * code. The presenter's subscriptions follow the resume and pause cycle, and a successful result
 * for request 1050 saves a comment.
 */
package com.caltaro.app.activities.productComment;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.productComment.dagger.DaggerProductCommentsComponent;
import com.caltaro.app.activities.productComment.dagger.ProductCommentsModule;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsModel;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsPresenter;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ProductCommentsActivity extends BaseActivity {

    @Inject
    ProductCommentsView view;
    @Inject
    ProductCommentsModel model;
    @Inject
    ProductCommentsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because getIntentExtra and the code after it use the injected
        // model, view and presenter.
        DaggerProductCommentsComponent.builder()
                .productCommentsModule(new ProductCommentsModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);

        getIntentExtra();

        setContentView(view);

        // When the model holds no product detail, neither the image nor the comments are
        // requested.
        if (model.getProductDetailModel() != null) {
            // Guards against a null or empty image list and a null first entry, so only the first
            // image's file name is ever used.
            if (model.getProductDetailModel().getImages() != null && !model.getProductDetailModel().getImages().isEmpty()
                    && model.getProductDetailModel().getImages().get(0) != null) {
                view.setProductImage(model.getProductDetailModel().getImages().get(0).getFileName());
            }
            presenter.getProductComments(model.getProductDetailModel().getProductCode());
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1050 with RESULT_OK saves a comment; other results are ignored.
        if (requestCode == 1050 && resultCode == RESULT_OK) {
            presenter.saveComment();
        }
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        // The extra holds a whole ProductDetailModel as JSON, and Gson throws on malformed JSON;
        // without the extra nothing is set.
        if (intent.getStringExtra("PRODUCT_ID") != null) {
            model.setProductDetailModel(
                    new Gson().fromJson(getIntent().getStringExtra("PRODUCT_ID"), ProductDetailModel.class)
            );
        }
    }
}
