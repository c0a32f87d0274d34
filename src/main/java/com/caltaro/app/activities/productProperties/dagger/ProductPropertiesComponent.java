package com.caltaro.app.activities.productProperties.dagger;

import com.caltaro.app.activities.productProperties.ProductPropertiesActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

/**
 * Scoped to one screen, so each activity builds its own instances from the app-wide network.
 */
@ProductPropertiesScope
@Component(dependencies = AppComponent.class, modules = {ProductPropertiesModule.class})
public interface ProductPropertiesComponent {

    /**
     * This Method For Inject This Activity
     *
     * @param activity  receive this Activity
     */
    void inject(ProductPropertiesActivity activity);
}
