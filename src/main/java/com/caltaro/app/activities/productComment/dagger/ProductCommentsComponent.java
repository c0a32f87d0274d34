/*
 * Declares the product comments injector, which takes network access from AppComponent and its
 * other bindings from ProductCommentsModule.
 */
package com.caltaro.app.activities.productComment.dagger;

import com.caltaro.app.activities.productComment.ProductCommentsActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Component(
    dependencies = AppComponent.class,
    modules = {ProductCommentsModule.class}
)
public interface ProductCommentsComponent {
    void inject(ProductCommentsActivity productCommentsActivity);
}
