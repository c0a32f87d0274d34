/*
 * Dagger factory that turns PanoromicModule.model into a provider, taking the network from a
 * separate provider on each request.
 */
package com.caltaro.app.activities.panoromicImages.dagger;

import com.caltaro.app.activities.panoromicImages.mvp.PanoromicModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PanoromicModule_ModelFactory implements Factory<PanoromicModel> {
  private final PanoromicModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public PanoromicModule_ModelFactory(PanoromicModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public PanoromicModel get() {
    // Builds a new model on every call, because no caching happens here. The component wraps this
    // factory in DoubleCheck to get one shared model.
    return model(module, caltaroNetworkProvider.get());
  }

  public static PanoromicModule_ModelFactory create(PanoromicModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new PanoromicModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static PanoromicModel model(PanoromicModule instance, CaltaroNetwork caltaroNetwork) {
    // If the module method returns null, this throws a NullPointerException instead of letting
    // null reach an injected field.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
