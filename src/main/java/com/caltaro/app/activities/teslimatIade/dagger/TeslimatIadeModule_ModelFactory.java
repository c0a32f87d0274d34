/*
 * Produces a TeslimatIadeModel on each get by calling the module's model method with a network
 * taken from the provider. It caches nothing itself; reuse comes from the DoubleCheck wrapper in
 * the component.
 */
package com.caltaro.app.activities.teslimatIade.dagger;

import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeslimatIadeModule_ModelFactory implements Factory<TeslimatIadeModel> {
  private final TeslimatIadeModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public TeslimatIadeModule_ModelFactory(
      TeslimatIadeModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {

    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public TeslimatIadeModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static TeslimatIadeModule_ModelFactory create(
      TeslimatIadeModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new TeslimatIadeModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static TeslimatIadeModel model(TeslimatIadeModule instance, CaltaroNetwork caltaroNetwork) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
