/*
 * Adapts ProductCommentsModule.model into a Factory that builds a model on demand. get() pulls a
 * network client from the supplied provider and passes it, with the module, to the static model
 * method, which rejects a null result.
 */
package com.caltaro.app.activities.productComment.dagger;

import com.caltaro.app.activities.productComment.mvp.ProductCommentsModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCommentsModule_ModelFactory implements Factory<ProductCommentsModel> {
  private final ProductCommentsModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public ProductCommentsModule_ModelFactory(ProductCommentsModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public ProductCommentsModel get() {
    // Asks the network provider on every call, so the network client is read at build time, not at
    // construction.
    return model(module, caltaroNetworkProvider.get());
  }

  public static ProductCommentsModule_ModelFactory create(ProductCommentsModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new ProductCommentsModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static ProductCommentsModel model(ProductCommentsModule instance,
      CaltaroNetwork caltaroNetwork) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
