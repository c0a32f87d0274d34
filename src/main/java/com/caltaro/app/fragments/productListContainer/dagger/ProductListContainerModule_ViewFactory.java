/*
 * Adapts the module's no-argument view method to a Provider. Every get() asks the module again, so
 * reusing one view depends on wrapping this factory.
 */
package com.caltaro.app.fragments.productListContainer.dagger;

import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListContainerModule_ViewFactory implements Factory<ProductListContainerView> {
  private final ProductListContainerModule module;

  public ProductListContainerModule_ViewFactory(ProductListContainerModule module) {
    this.module = module;
  }

  @Override
  public ProductListContainerView get() {
    return view(module);
  }

  public static ProductListContainerModule_ViewFactory create(ProductListContainerModule module) {
    return new ProductListContainerModule_ViewFactory(module);
  }

  // Turns a null view from the module into a NullPointerException carrying this message.
  public static ProductListContainerView view(ProductListContainerModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
