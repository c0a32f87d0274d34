/*
 * Supplies the product comments view, model and presenter, all built around the single Activity
 * passed to the constructor. The model also receives the network client from the outer graph, and
 * the presenter receives the view and model instead of making its own.
 */
package com.caltaro.app.activities.productComment.dagger;

import android.app.Activity;

import com.caltaro.app.activities.productComment.mvp.ProductCommentsModel;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsPresenter;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Provides;

@SuppressWarnings("unused")
@dagger.Module
public class ProductCommentsModule {
    /**
     * Shared by view() and model(), so both are bound to the same screen.
     */
    private final Activity activity;

    public ProductCommentsModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public ProductCommentsView view() {
        return new ProductCommentsView(activity);
    }

    @Provides
    public ProductCommentsModel model(CaltaroNetwork caltaroNetwork) {
        return new ProductCommentsModel(activity, caltaroNetwork);
    }

    /**
     * Takes view and model as parameters so that the component can pass in its cached instances.
     */
    @Provides
    public ProductCommentsPresenter presenter(ProductCommentsView view, ProductCommentsModel model) {
        return new ProductCommentsPresenter(view, model);
    }
}
