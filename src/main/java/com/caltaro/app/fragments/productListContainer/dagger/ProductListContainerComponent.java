/*
 * Declares the injector that fills a ProductListContainerFragment's fields from
 * ProductListContainerModule plus the network binding that AppComponent exposes.
 */
package com.caltaro.app.fragments.productListContainer.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;

import dagger.Component;

@Component(
    modules = {
        ProductListContainerModule.class
    },
    dependencies = AppComponent.class
)
public interface ProductListContainerComponent {
    void inject(ProductListContainerFragment activity);

}
