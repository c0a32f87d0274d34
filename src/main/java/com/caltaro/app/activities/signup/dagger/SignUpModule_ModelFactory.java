/*
 * Produces a SignUpModel by calling the module's model method with a network value pulled from its
 * provider on each get. The static model method is the shared body, and it rejects a null return
 * with a NullPointerException. In the sign-up component this factory is wrapped by DoubleCheck, so
 * get runs at most once there.
 */
package com.caltaro.app.activities.signup.dagger;

import com.caltaro.app.activities.signup.mvp.SignUpModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ModelFactory implements Factory<SignUpModel> {
  private final SignUpModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public SignUpModule_ModelFactory(
      SignUpModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public SignUpModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static SignUpModule_ModelFactory create(
      SignUpModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new SignUpModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static SignUpModel model(SignUpModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
