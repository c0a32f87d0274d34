/*
 * Dagger factory for OnayKoduModel. get() fetches a network object from its provider and passes it
 * to the module's model method. It does no caching of its own, so each call builds a new model.
 * DaggerOnayKoduComponent wraps it in DoubleCheck to get a single instance.
 */
package com.caltaro.app.activities.onaykodu.dagger;

import com.caltaro.app.activities.onaykodu.mvp.OnayKoduModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnayKoduModule_ModelFactory implements Factory<OnayKoduModel> {
  private final OnayKoduModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public OnayKoduModule_ModelFactory(OnayKoduModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public OnayKoduModel get() {
    // caltaroNetworkProvider.get() runs on every call, before the module method.
    return model(module, caltaroNetworkProvider.get());
  }

  public static OnayKoduModule_ModelFactory create(OnayKoduModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new OnayKoduModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static OnayKoduModel model(OnayKoduModule instance, CaltaroNetwork caltaroNetwork) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // handing null on.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
