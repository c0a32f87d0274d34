/*
 * Declares the product list injection graph: ProductListModule bindings plus what AppComponent
 * exposes, injecting ProductListFragment.
 */
package com.caltaro.app.fragments.productList.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.productList.ProductListFragment;

import dagger.Component;

@ProductListScope
@Component(
        modules = ProductListModule.class,
        dependencies = AppComponent.class
)
public interface ProductListComponent {

    void inject(ProductListFragment fragment);
}
