/*
 * Builds a ProductListView by calling ProductListModule.view() at each get(), rejecting a null
 * result with NullPointerException.
 */
package com.caltaro.app.fragments.productList.dagger;

import com.caltaro.app.fragments.productList.mvp.ProductListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ProductListModule_ViewFactory implements Factory<ProductListView> {
  private final ProductListModule module;

  public ProductListModule_ViewFactory(ProductListModule module) {
    this.module = module;
  }

  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  @Override
  public ProductListView get() {
    // Each call returns a new view; DoubleCheck wrapping in the component makes it one per
    // component.
    return view(module);
  }

  public static ProductListModule_ViewFactory create(ProductListModule module) {
    return new ProductListModule_ViewFactory(module);
  }

  public static ProductListView view(ProductListModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
