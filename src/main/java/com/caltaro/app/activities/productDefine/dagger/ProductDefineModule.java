/*
 * Supplies the screen's view, model and presenter, each under ProductDefineScope, so one component
 * makes at most one of each. The view and model share the activity passed at construction, and the
 * network comes from the graph. The presenter is built from the same view and model instances that
 * the component injects.
 */
package com.caltaro.app.activities.productDefine.dagger;

import android.app.Activity;

import com.caltaro.app.activities.productDefine.mvp.ProductDefineModel;
import com.caltaro.app.activities.productDefine.mvp.ProductDefinePresenter;
import com.caltaro.app.activities.productDefine.mvp.ProductDefineView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductDefineModule {

    /**
     * Held for the module's lifetime and passed to both the view and the model.
     */
    private final Activity activity;

    public ProductDefineModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ProductDefineScope
    public ProductDefineView view() {
        return new ProductDefineView(activity);
    }

    @Provides
    @ProductDefineScope
    public ProductDefineModel model(CaltaroNetwork network) {
        return new ProductDefineModel(activity, network);
    }

    @Provides
    @ProductDefineScope
    public ProductDefinePresenter presenter(ProductDefineView view, ProductDefineModel model) {
        return new ProductDefinePresenter(view, model);
    }

}
