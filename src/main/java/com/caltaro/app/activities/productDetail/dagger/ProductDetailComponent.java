/*
 * Declares the product detail screen's component: it is scoped to ProductDetailScope, built from
 * ProductDetailModule plus the app component, and injects ProductDetailActivity.
 */
package com.caltaro.app.activities.productDetail.dagger;

import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@ProductDetailScope
@Component(modules = {ProductDetailModule.class}, dependencies = {AppComponent.class})
public interface ProductDetailComponent {
    void inject(ProductDetailActivity activity);
}
