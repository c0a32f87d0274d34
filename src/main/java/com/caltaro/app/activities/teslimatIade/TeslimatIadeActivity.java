/*
 * Screen for a product's delivery and return content. onCreate builds the Dagger component to
 * inject the presenter, view and model, reads the product from the intent into the model, and
 * shows the view. If a product was passed, its first image is shown and the presenter loads
 * content by a fixed content id; without one, nothing loads. The presenter's subscriptions follow
 * onResume and onPause.
 */
package com.caltaro.app.activities.teslimatIade;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.teslimatIade.dagger.DaggerTeslimatIadeComponent;
import com.caltaro.app.activities.teslimatIade.dagger.TeslimatIadeModule;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeModel;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadePresenter;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.caltaro.app.ext.Constants;
import com.google.gson.Gson;

import javax.inject.Inject;

public class TeslimatIadeActivity extends BaseActivity {

  @Inject
  TeslimatIadePresenter presenter;

  @Inject
  TeslimatIadeView view;

  @Inject
  TeslimatIadeModel model;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come first, because getIntentExtra writes into the injected model.
    DaggerTeslimatIadeComponent.builder().teslimatIadeModule(new TeslimatIadeModule(this))
        .appComponent(CaltaroApplication.get(this).component()).build().inject(this);

    getIntentExtra();
    setContentView(view);

    if (model.getProductDetailModel() != null) {
      // A null list, an empty list or a null first item each skip the image, but content is still
      // requested.
      if (model.getProductDetailModel().getImages() != null
          && !model.getProductDetailModel().getImages().isEmpty()
          && model.getProductDetailModel().getImages().get(0) != null) {
        view.setProductImage(model.getProductDetailModel().getImages().get(0).getFileName());
      }

      presenter.getContent(Constants.ContentId.TESLIMAT_VE_IADE.getIntValue());
    }
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.subscribe();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.unsubscribe();
  }

  private void getIntentExtra() {

    Intent intent = getIntent();

    // The "PRODUCT_ID" extra is parsed as JSON into a ProductDetailModel; when it is absent the
    // model's product stays unset.
    if (intent.getStringExtra("PRODUCT_ID") != null) {

      model.setProductDetailModel(new Gson().fromJson(intent.getStringExtra("PRODUCT_ID"), ProductDetailModel.class));
    }
  }
}
