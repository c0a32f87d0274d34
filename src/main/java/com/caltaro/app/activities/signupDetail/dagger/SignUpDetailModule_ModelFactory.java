/*
 * Adapts SignUpDetailModule.model to a provider: each get fetches a network from the given
 * provider and asks the module for a new model, with no caching of its own.
 */
package com.caltaro.app.activities.signupDetail.dagger;

import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpDetailModule_ModelFactory implements Factory<SignUpDetailModel> {
  private final SignUpDetailModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public SignUpDetailModule_ModelFactory(
      SignUpDetailModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public SignUpDetailModel get() {
    // The network is fetched on every call, so any caching depends on the provider wrapped around
    // this factory.
    return model(module, caltaroNetworkProvider.get());
  }

  public static SignUpDetailModule_ModelFactory create(
      SignUpDetailModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new SignUpDetailModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static SignUpDetailModel model(
      SignUpDetailModule instance, CaltaroNetwork caltaroNetwork) {
    // A null model from the module throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
