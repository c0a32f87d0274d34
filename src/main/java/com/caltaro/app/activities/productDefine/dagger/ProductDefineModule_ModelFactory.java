/*
 * Builds a ProductDefineModel by calling the module's model method with a network taken from the
 * given provider. get fetches the network on every call and so creates a new model each time; the
 * component wraps this factory in DoubleCheck to keep a single model. The static model method can
 * be called directly with a network already in hand, and it throws NullPointerException if the
 * module returns null.
 */
package com.caltaro.app.activities.productDefine.dagger;

import com.caltaro.app.activities.productDefine.mvp.ProductDefineModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDefineModule_ModelFactory implements Factory<ProductDefineModel> {
  private final ProductDefineModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public ProductDefineModule_ModelFactory(
      ProductDefineModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public ProductDefineModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static ProductDefineModule_ModelFactory create(
      ProductDefineModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new ProductDefineModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static ProductDefineModel model(ProductDefineModule module, CaltaroNetwork network) {
    return Preconditions.checkNotNull(
        module.model(network),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
