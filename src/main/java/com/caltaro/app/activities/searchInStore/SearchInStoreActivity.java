/*
 * Sets up the search-in-store screen. It injects the presenter, view and model, reads the product
 * and the mode from the intent, and installs the view. When a product arrived, it also shows the
 * product's first image and asks the presenter to build the UI. The presenter's subscribe and
 * unsubscribe follow onResume and onPause.
 */
package com.caltaro.app.activities.searchInStore;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.R;
import com.caltaro.app.activities.searchInStore.dagger.DaggerSearchInStoreComponent;
import com.caltaro.app.activities.searchInStore.dagger.SearchInStoreModule;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreModel;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStorePresenter;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SearchInStoreActivity extends BaseActivity {

    @Inject
    SearchInStorePresenter presenter;
    @Inject
    SearchInStoreView view;
    @Inject
    SearchInStoreModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerSearchInStoreComponent.builder()
                .searchInStoreModule(new SearchInStoreModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build().inject(this);

        // This call must come after injection, because it writes to model and view.
        getIntentExtra();

        setContentView(view);

        // Without a product extra, no image is shown and setUI is not called. The image is the
        // first entry of the image list, and it is used only when the list is non-null and
        // non-empty and that first entry is non-null.
        if (model.getProductDetailModel() != null){
            if (model.getProductDetailModel().getImages() != null
                    && !model.getProductDetailModel().getImages().isEmpty()
                    && model.getProductDetailModel().getImages().get(0) != null)
            view.setProductImage(model.getProductDetailModel().getImages().get(0).getFileName());
            presenter.setUI();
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

    /**
     * PRODUCT_ID carries a JSON string, which Gson parses into ProductDetailModel.
     * SEARCH_IN_STORE_TITLE matters only by being present: any non-null value turns on search mode
     * and sets the title.
     */
    private void getIntentExtra(){

        Intent intent = getIntent();
        Gson gson = new Gson();
        if (intent.getStringExtra("PRODUCT_ID") != null){
            model.setProductDetailModel(gson.fromJson(intent.getStringExtra("PRODUCT_ID"), ProductDetailModel.class));
        }

        if (intent.getStringExtra("SEARCH_IN_STORE_TITLE") != null){
            model.setSearchInStore(true);

            view.setTitle(view.getResString(R.string.activity_product_detail_search_in_store_button_text));
        }
    }

}
