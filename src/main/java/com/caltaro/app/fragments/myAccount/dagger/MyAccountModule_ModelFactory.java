/*
 * Produces a MyAccountModel through the module. get first resolves the network from its provider
 * and then calls the static model method. The static method can also be called directly when a
 * network is already at hand. A null result from the module throws with the message shown.
 */
package com.caltaro.app.fragments.myAccount.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ModelFactory implements Factory<MyAccountModel> {
  private final MyAccountModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public MyAccountModule_ModelFactory(
      MyAccountModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public MyAccountModel get() {
    // The network is fetched on every get, so caching, if any, comes from the provider passed in.
    return model(module, caltaroNetworkProvider.get());
  }

  public static MyAccountModule_ModelFactory create(
      MyAccountModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new MyAccountModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static MyAccountModel model(MyAccountModule module, CaltaroNetwork network) {
    return Preconditions.checkNotNull(
        module.model(network),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
