/*
 * Supplies the product detail screen's view, model and presenter, all tied to the activity given
 * at construction. Each is marked with the screen scope, so one component keeps a single instance
 * of each.
 */
package com.caltaro.app.activities.productDetail.dagger;

import android.app.Activity;

import com.caltaro.app.activities.productDetail.mvp.ProductDetailModel;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailPresenter;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailView;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductDetailModule {

    private final Activity activity;

    public ProductDetailModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ProductDetailScope
    public ProductDetailView view() {
        return new ProductDetailView(activity);
    }

    @Provides
    @ProductDetailScope
    public ProductDetailModel model(CaltaroNetwork network, InsiderNetwork insiderNetwork) {
        // The two network objects come from the component's dependency, not from this module.
        return new ProductDetailModel(activity, network, insiderNetwork);
    }

    @Provides
    @ProductDetailScope
    public ProductDetailPresenter presenter(ProductDetailView view, ProductDetailModel model) {
        // Receives the same scoped view and model that the component also hands to the activity.
        return new ProductDetailPresenter(view, model);
    }
}
