/*
 * Declares the per-screen injection graph: bindings come from ProductDefineModule plus what
 * AppComponent exposes, kept under ProductDefineScope, and inject fills a ProductDefineActivity.
 */
package com.caltaro.app.activities.productDefine.dagger;

import com.caltaro.app.activities.productDefine.ProductDefineActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@ProductDefineScope
@Component(
        modules = {ProductDefineModule.class},
        dependencies = {AppComponent.class}
)
public interface ProductDefineComponent {
    void inject(ProductDefineActivity activity);
}
