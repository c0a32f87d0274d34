/*
 * Opens the product detail screen. It builds the Dagger component that injects the presenter, view
 * and model, then reads from the launching Intent which product to show and stores that in the
 * model. After setting the view as content, it starts one presenter request, chosen by which model
 * field is set. onResume and onPause pair presenter.subscribe with presenter.unsubscribe.
 */
package com.caltaro.app.activities.productDetail;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.productDetail.dagger.DaggerProductDetailComponent;
import com.caltaro.app.activities.productDetail.dagger.ProductDetailModule;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailModel;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailPresenter;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.ProductModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ProductDetailActivity extends BaseActivity {
    @Inject
    ProductDetailPresenter presenter;
    @Inject
    ProductDetailView view;
    @Inject
    ProductDetailModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerProductDetailComponent.builder()
                .productDetailModule(new ProductDetailModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build().inject(this);

        // The extras must be read before the branch below, because that branch only tests what
        // getIntentExtra stored in the model.
        getIntentExtra();
        setContentView(view);

        // The checks run in a fixed order, and only the first non-null source starts a request. If
        // no source is set, no request is made.
        if (model.getProductModel() != null) {
            if (model.getProductModel().getProductCode() != null) { // if already productCode it will be get detail from productCode
                presenter.getProductDetailWithProductCode(model.getProductModel().getProductCode());
            } else { // if don`t have productCode it will be get detail from barcode
                presenter.getProductWithBarcode(model.getProductModel().getBarcode());
            }
        } else if (model.getProductID() != null) { // product id from a deeplink
            presenter.getProductDetailById(model.getProductID());
        } else if (model.getProductDetailModel() != null) {
            // The PRODUCT_ID extra carries a whole ProductDetailModel as JSON, and only its
            // product code is used here.
            presenter.getProductDetailWithProductCode(model.getProductDetailModel().getProductCode());
        } else if (model.getProductCode() != null){ // product code from a recommendation
            presenter.getProductDetailWithProductCode(model.getProductCode());
        }

        oracleSdkHelper.setScreenName("urun");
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
     * Only the first extra key that is present is read, in the order shown. Each JSON extra is
     * parsed with a new Gson into the matching model type, and for order data only the code is
     * kept.
     */
    private void getIntentExtra() {
        Intent intent = getIntent();
        if (intent.getStringExtra("CART_PRODUCT_MODEL") != null) { // get data from cart
            model.setProductModel(new Gson().fromJson(intent.getStringExtra("CART_PRODUCT_MODEL"), ProductModel.class));
        } else if (intent.getStringExtra("PRODUCT_ORDER_MODEL") != null) { // get data(order model) from orders
            model.setProductCode(new Gson().fromJson(intent.getStringExtra("PRODUCT_ORDER_MODEL"), com.caltaro.app.app.network.model.ProductOrderModel.class).getCode());
        } else if (intent.getStringExtra("PRODUCT_ID") != null) { // get ProductDetailModel as json
            model.setProductDetailModel(new Gson().fromJson(intent.getStringExtra("PRODUCT_ID"), com.caltaro.app.app.network.model.ProductDetailModel.class));
        } else if (intent.getStringExtra("DEEPLINK_PRODUCT_ID") != null) { // get product id from deeplink
            model.setProductID(intent.getStringExtra("DEEPLINK_PRODUCT_ID"));
        } else if (intent.getStringExtra("RECOMMENDAT\u0130ON_DETAIL_MODEL_PRODUCT_ID") != null){ // get productCode from recommendation
            model.setProductCode(intent.getStringExtra("RECOMMENDAT\u0130ON_DETAIL_MODEL_PRODUCT_ID"));
        }
    }

}
