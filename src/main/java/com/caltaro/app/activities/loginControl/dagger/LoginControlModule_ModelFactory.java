/*
 * Creates a LoginControlModel by asking its provider for a network and handing it to the module's
 * model method. A null result from that method is rejected with an error instead of being
 * injected.
 */
package com.caltaro.app.activities.loginControl.dagger;

import com.caltaro.app.activities.loginControl.mvp.LoginControlModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginControlModule_ModelFactory implements Factory<LoginControlModel> {
  private final LoginControlModule module;
  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public LoginControlModule_ModelFactory(LoginControlModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {  
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public LoginControlModel get() {  
    // A network is requested on every get, and any caching is left to whatever wraps this factory.
    return model(module, caltaroNetworkProvider.get());
  }

  public static LoginControlModule_ModelFactory create(LoginControlModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {  
    return new LoginControlModule_ModelFactory(module, caltaroNetworkProvider);
  }

  /**
   * This static entry lets callers that already hold a network build the model without a provider.
   */
  public static LoginControlModel model(LoginControlModule instance, CaltaroNetwork caltaroNetwork) {  
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
