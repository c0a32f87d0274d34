/*
 * Supplies the product properties view, model and presenter, all built around the one activity
 * passed to the constructor. Each provider method is scoped, so a component calls it at most once
 * and reuses the result. The presenter method receives the view and model the component already
 * holds.
 */
package com.caltaro.app.activities.productProperties.dagger;

import android.app.Activity;

import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesModel;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesPresenter;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductPropertiesModule {

    private final Activity activity;

    public ProductPropertiesModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ProductPropertiesScope
    public ProductPropertiesView view(){
        return new ProductPropertiesView(activity);
    }

    @Provides
    @ProductPropertiesScope
    public ProductPropertiesModel model(CaltaroNetwork network){
        // The network client is supplied by the component from AppComponent.
        return new ProductPropertiesModel(activity, network);
    }

    @Provides
    @ProductPropertiesScope
    public ProductPropertiesPresenter presenter(ProductPropertiesView view,
                                                ProductPropertiesModel model){
        return new ProductPropertiesPresenter(view, model);
    }
}
