/*
 * Creates the guest screen's model by calling the module's model method with a network service
 * drawn from the given provider. get() draws a fresh network value and calls the module on every
 * call; any caching comes from the DoubleCheck wrapper that the component puts around this
 * factory.
 */
package com.caltaro.app.activities.loginWithGuest.dagger;

import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginWithGuestModule_ModelFactory implements Factory<LoginWithGuestModel> {
  private final LoginWithGuestModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public LoginWithGuestModule_ModelFactory(LoginWithGuestModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public LoginWithGuestModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static LoginWithGuestModule_ModelFactory create(LoginWithGuestModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new LoginWithGuestModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static LoginWithGuestModel model(LoginWithGuestModule instance, CaltaroNetwork network) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // passing the null on.
    return Preconditions.checkNotNull(instance.model(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
