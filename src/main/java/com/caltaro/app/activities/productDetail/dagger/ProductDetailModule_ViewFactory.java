/*
 * Creates the screen's view on demand by calling ProductDetailModule.view and rejects a null
 * result. It needs no other providers because the view depends only on the module's activity.
 */
package com.caltaro.app.activities.productDetail.dagger;

import com.caltaro.app.activities.productDetail.mvp.ProductDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ViewFactory implements Factory<ProductDetailView> {
  private final ProductDetailModule module;

  public ProductDetailModule_ViewFactory(ProductDetailModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailView get() {
    // Each call makes a new view; the component's caching wrapper keeps a single instance.
    return view(module);
  }

  public static ProductDetailModule_ViewFactory create(ProductDetailModule module) {
    return new ProductDetailModule_ViewFactory(module);
  }

  public static ProductDetailView view(ProductDetailModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
