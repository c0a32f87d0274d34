/*
 * Creates the screen's model on demand by fetching both network objects from their providers and
 * passing them to ProductDetailModule.model. The static model method makes that call and rejects a
 * null result, and it can be used without a factory instance.
 */
package com.caltaro.app.activities.productDetail.dagger;

import com.caltaro.app.activities.productDetail.mvp.ProductDetailModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ModelFactory implements Factory<ProductDetailModel> {
  private final ProductDetailModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  private final Provider<InsiderNetwork> insiderNetworkProvider;

  public ProductDetailModule_ModelFactory(
      ProductDetailModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider,
      Provider<InsiderNetwork> insiderNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
    this.insiderNetworkProvider = insiderNetworkProvider;
  }

  @Override
  public ProductDetailModel get() {
    // Fetches both network objects on every call; the DoubleCheck wrapper in the component
    // supplies the caching.
    return model(module, caltaroNetworkProvider.get(), insiderNetworkProvider.get());
  }

  public static ProductDetailModule_ModelFactory create(
      ProductDetailModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider,
      Provider<InsiderNetwork> insiderNetworkProvider) {
    return new ProductDetailModule_ModelFactory(module, caltaroNetworkProvider, insiderNetworkProvider);
  }

  public static ProductDetailModel model(
      ProductDetailModule instance, CaltaroNetwork caltaroNetwork, InsiderNetwork insiderNetwork) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork, insiderNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
