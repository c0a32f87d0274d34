/*
 * Supplies the product list view, model and presenter, building each around the Activity given at
 * construction. Dagger passes the network clients to model() and the view and model to
 * presenter(), so the presenter's collaborators come from this module's own methods.
 */
package com.caltaro.app.fragments.productList.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;
import com.caltaro.app.fragments.productList.mvp.ProductListModel;
import com.caltaro.app.fragments.productList.mvp.ProductListPresenter;
import com.caltaro.app.fragments.productList.mvp.ProductListView;

import dagger.Module;
import dagger.Provides;

@SuppressWarnings("unused")
@Module
public class ProductListModule {

    /**
     * Shared by view() and model(), so both are tied to the same Activity.
     */
    private final Activity activity;

    public ProductListModule(Activity activity){
        this.activity = activity;
    }

    @Provides
    public ProductListView view() {
        return new ProductListView(activity);
    }

    @Provides
    public ProductListModel model(CaltaroNetwork network, InsiderNetwork insiderNetwork){
        return new ProductListModel(activity,network,insiderNetwork);
    }

    /**
     * Each call creates a new presenter; reuse comes only from the caller's caching.
     */
    @Provides
    public ProductListPresenter presenter(ProductListView view, ProductListModel model){
        return new ProductListPresenter(view,model);
    }
}
