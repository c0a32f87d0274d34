/*
 * Adapts the module's model method to a Provider. Each get() pulls a network client from the
 * stored provider and asks the module for a new model, with no caching here, so the component
 * wraps this factory to reuse one model.
 */
package com.caltaro.app.fragments.productListContainer.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListContainerModule_ModelFactory implements Factory<ProductListContainerModel> {
  private final ProductListContainerModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public ProductListContainerModule_ModelFactory(ProductListContainerModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public ProductListContainerModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static ProductListContainerModule_ModelFactory create(ProductListContainerModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new ProductListContainerModule_ModelFactory(module, caltaroNetworkProvider);
  }

  // Static, so the call works without a factory instance. A null from the module becomes a
  // NullPointerException with this message rather than a null binding.
  public static ProductListContainerModel model(ProductListContainerModule instance,
      CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
