/*
 * Builds a HavaleModel by calling HavaleModule.model with a network taken from the given provider.
 * get asks the provider each time it runs. The static model helper throws NullPointerException if
 * the module returns null, so callers receive a non-null model.
 */
package com.caltaro.app.fragments.havale.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.havale.mvp.HavaleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HavaleModule_ModelFactory implements Factory<HavaleModel> {
  private final HavaleModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public HavaleModule_ModelFactory(HavaleModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public HavaleModel get() {
    // In DaggerHavaleComponent this factory sits behind DoubleCheck, so this line runs only once
    // there.
    return model(module, caltaroNetworkProvider.get());
  }

  public static HavaleModule_ModelFactory create(HavaleModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new HavaleModule_ModelFactory(module, caltaroNetworkProvider);
  }

  /** Proxies {@link HavaleModule#model(CaltaroNetwork)}. */
  public static HavaleModel model(HavaleModule instance, CaltaroNetwork network) {
    return Preconditions.checkNotNull(
        instance.model(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
