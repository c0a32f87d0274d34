/*
 * Supplies the view, model and presenter for the product list container screen, each built around
 * the Activity given to the constructor; the model also needs the network client from the parent
 * component.
 */
package com.caltaro.app.fragments.productListContainer.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerModel;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerPresenter;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerView;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductListContainerModule {

    private final Activity activity;

    public ProductListContainerModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public ProductListContainerView view() {
        return new ProductListContainerView(activity);
    }

    @Provides
    public ProductListContainerModel model(CaltaroNetwork network) {
        return new ProductListContainerModel(activity, network);
    }

    /**
     * View and model come in as parameters, so under the component's memoized providers the
     * presenter shares the instances injected into the fragment.
     */
    @Provides
    public ProductListContainerPresenter presenter(ProductListContainerView view, ProductListContainerModel model) {
        return new ProductListContainerPresenter(view, model);
    }
}
