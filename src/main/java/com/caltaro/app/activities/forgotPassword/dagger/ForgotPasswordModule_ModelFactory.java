/*
 * Factory that produces the model by passing a network from its provider into the module's model
 * method. Nothing is created until get is called. A null from the module becomes a
 * NullPointerException with a message.
 */
package com.caltaro.app.activities.forgotPassword.dagger;

import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ModelFactory implements Factory<ForgotPasswordModel> {
  private final ForgotPasswordModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public ForgotPasswordModule_ModelFactory(ForgotPasswordModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public ForgotPasswordModel get() {
    // The network provider is asked on every get, so any caching has to come from a wrapping
    // provider such as DoubleCheck.
    return model(module, caltaroNetworkProvider.get());
  }

  public static ForgotPasswordModule_ModelFactory create(ForgotPasswordModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new ForgotPasswordModule_ModelFactory(module, caltaroNetworkProvider);
  }

  /**
   * Static form needing no provider, for callers that already hold a network instance.
   */
  public static ForgotPasswordModel model(ForgotPasswordModule instance, CaltaroNetwork network) {
    return Preconditions.checkNotNull(instance.model(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
