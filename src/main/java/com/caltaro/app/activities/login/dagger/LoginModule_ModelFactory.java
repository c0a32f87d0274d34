/*
 * Produces a LoginModel by asking the network provider for a client and passing it to
 * LoginModule.model. It keeps no cache: each get calls the module again. Having a single model
 * therefore depends on the caller wrapping this factory, as DaggerLoginComponent does with
 * DoubleCheck.
 */
package com.caltaro.app.activities.login.dagger;

import com.caltaro.app.activities.login.mvp.LoginModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ModelFactory implements Factory<LoginModel> {
  private final LoginModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public LoginModule_ModelFactory(
      LoginModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public LoginModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static LoginModule_ModelFactory create(
      LoginModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new LoginModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static LoginModel model(LoginModule instance, CaltaroNetwork caltaroNetwork) {
    // If the module method returns null, this throws with the given message instead of letting
    // null be injected.
    return Preconditions.checkNotNull(
        instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
