/*
 * Shows a product's installment options. On creation the activity builds its dependency component,
 * which fills the presenter, view and model fields. It then reads a JSON product detail from the
 * launching intent into the model, shows the view, and asks the presenter for payment data using
 * the product price. subscribe runs on every resume and unsubscribe on every pause, so the two
 * calls stay paired.
 */
package com.caltaro.app.activities.productInstallment;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.productInstallment.dagger.DaggerProductInstallmentComponent;
import com.caltaro.app.activities.productInstallment.dagger.ProductInstallmentModule;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentModel;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentPresenter;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ProductInstallmentActivity extends BaseActivity {

    @Inject
    ProductInstallmentPresenter presenter;
    @Inject
    ProductInstallmentView view;
    @Inject
    ProductInstallmentModel model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getIntentExtra and setContentView, since both use the model
        // and view fields, which stay null until inject runs.
        DaggerProductInstallmentComponent.builder()
                .productInstallmentModule(new ProductInstallmentModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);

        getIntentExtra();

        setContentView(view);

        // The payment request is made only when the model holds a product detail; a missing extra
        // means nothing was set here.
        if(model.getProductDetailModel()!=null){
            presenter.getProductPayment(String.valueOf(model.getProductDetailModel().getPrice()));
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

    private void getIntentExtra(){
        Intent intent = getIntent();

        // The extra is read as JSON text and parsed into a ProductDetailModel.
        if (intent.getStringExtra("PRODUCT_ID")!=null ){
            model.setProductDetailModel(new Gson().fromJson(intent.getStringExtra("PRODUCT_ID"), ProductDetailModel.class));
        }
    }
}
