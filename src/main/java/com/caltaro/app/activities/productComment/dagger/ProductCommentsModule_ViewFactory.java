/*
 * Adapts ProductCommentsModule.view into a Factory. Each get() calls the module and throws if the
 * module returns a null view.
 */
package com.caltaro.app.activities.productComment.dagger;

import com.caltaro.app.activities.productComment.mvp.ProductCommentsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCommentsModule_ViewFactory implements Factory<ProductCommentsView> {
  private final ProductCommentsModule module;

  public ProductCommentsModule_ViewFactory(ProductCommentsModule module) {
    this.module = module;
  }

  @Override
  public ProductCommentsView get() {
    return view(module);
  }

  public static ProductCommentsModule_ViewFactory create(ProductCommentsModule module) {
    return new ProductCommentsModule_ViewFactory(module);
  }

  public static ProductCommentsView view(ProductCommentsModule instance) {
    // No caching happens here, so each call builds a new view unless a wrapping provider caches
    // it.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
