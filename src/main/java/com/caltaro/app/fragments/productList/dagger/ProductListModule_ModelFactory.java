/*
 * Builds a ProductListModel on demand by resolving both network providers at each get() and
 * passing them to ProductListModule.model. The static model method does the actual call, so it can
 * also be used without a factory instance, and it turns a null result into a NullPointerException.
 */
package com.caltaro.app.fragments.productList.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;
import com.caltaro.app.fragments.productList.mvp.ProductListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProductListModule_ModelFactory implements Factory<ProductListModel> {
  private final ProductListModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  private final Provider<InsiderNetwork> insiderNetworkProvider;

  public ProductListModule_ModelFactory(ProductListModule module, Provider<CaltaroNetwork> caltaroNetworkProvider, Provider<InsiderNetwork> insiderNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
    this.insiderNetworkProvider = insiderNetworkProvider;
  }

  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  @Override
  public ProductListModel get() {
    // Not cached here: each call pulls fresh network values and asks the module for a new model.
    return model(module, caltaroNetworkProvider.get(), insiderNetworkProvider.get());
  }

  public static ProductListModule_ModelFactory create(ProductListModule module, Provider<CaltaroNetwork> caltaroNetworkProvider, Provider<InsiderNetwork> insiderNetworkProvider) {
    return new ProductListModule_ModelFactory(module, caltaroNetworkProvider, insiderNetworkProvider);
  }

  public static ProductListModel model(ProductListModule instance, CaltaroNetwork caltaroNetwork, InsiderNetwork insiderNetwork) {
    // A null from the module throws NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork, insiderNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
