/*
 * Makes the installment model by calling the module's model method with a network taken from its
 * provider. Each get asks the provider for a network and builds a new model; only a caching
 * wrapper, as in the component, limits this to one. The static model method turns a null result
 * into a NullPointerException.
 */
package com.caltaro.app.activities.productInstallment.dagger;

import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductInstallmentModule_ModelFactory implements Factory<ProductInstallmentModel> {
  private final ProductInstallmentModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public ProductInstallmentModule_ModelFactory(ProductInstallmentModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public ProductInstallmentModel get() {
    // The network is fetched on every call, so a provider that builds fresh objects would give
    // each model its own network.
    return model(module, caltaroNetworkProvider.get());
  }

  public static ProductInstallmentModule_ModelFactory create(ProductInstallmentModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new ProductInstallmentModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static ProductInstallmentModel model(ProductInstallmentModule instance,
      CaltaroNetwork network) {
    return Preconditions.checkNotNull(instance.model(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
