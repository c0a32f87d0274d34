/*
 * Turns the module's model method into a provider. Each get fetches a network client and asks the
 * module for a new model, with no caching here; the component wraps this factory in DoubleCheck
 * for reuse.
 */
package com.caltaro.app.activities.productProperties.dagger;

import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductPropertiesModule_ModelFactory implements Factory<ProductPropertiesModel> {
  private final ProductPropertiesModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public ProductPropertiesModule_ModelFactory(ProductPropertiesModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public ProductPropertiesModel get() {
    // The network provider is read on every call to get.
    return model(module, caltaroNetworkProvider.get());
  }

  public static ProductPropertiesModule_ModelFactory create(ProductPropertiesModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new ProductPropertiesModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static ProductPropertiesModel model(ProductPropertiesModule instance,
      CaltaroNetwork network) {
    // A null model from the module is rejected with a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.model(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
