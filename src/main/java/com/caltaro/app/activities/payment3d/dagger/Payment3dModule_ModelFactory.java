/*
 * Produces a Payment3dModel by calling the module's model method with a network taken from the
 * provider on each get. The factory caches nothing itself; the component wraps it for reuse. A
 * null result from the module throws with the given message.
 */
package com.caltaro.app.activities.payment3d.dagger;

import com.caltaro.app.activities.payment3d.mvp.Payment3dModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Payment3dModule_ModelFactory implements Factory<Payment3dModel> {
  private final Payment3dModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public Payment3dModule_ModelFactory(Payment3dModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public Payment3dModel get() {
    // Each call fetches the network and builds a new model.
    return model(module, caltaroNetworkProvider.get());
  }

  public static Payment3dModule_ModelFactory create(Payment3dModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new Payment3dModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static Payment3dModel model(Payment3dModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
