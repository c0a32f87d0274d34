/*
 * Provider that asks the module for a view on every get, with no caching of its own; reuse comes
 * from the component's DoubleCheck wrapper.
 */
package com.caltaro.app.activities.productProperties.dagger;

import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductPropertiesModule_ViewFactory implements Factory<ProductPropertiesView> {
  private final ProductPropertiesModule module;

  public ProductPropertiesModule_ViewFactory(ProductPropertiesModule module) {
    this.module = module;
  }

  @Override
  public ProductPropertiesView get() {
    return view(module);
  }

  public static ProductPropertiesModule_ViewFactory create(ProductPropertiesModule module) {
    return new ProductPropertiesModule_ViewFactory(module);
  }

  public static ProductPropertiesView view(ProductPropertiesModule instance) {
    // A null view from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
