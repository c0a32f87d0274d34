/*
 * Produces an AccountModel for the component. get fetches a CaltaroNetwork from its provider and
 * passes it, with the stored module, to the static model method, which calls AccountModule.model.
 * A null result is rejected with a NullPointerException carrying the given message, because the
 * provides method is not marked nullable.
 */
package com.caltaro.app.activities.myAccount.dagger;

import com.caltaro.app.activities.myAccount.mvp.AccountModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ModelFactory implements Factory<AccountModel> {
  private final AccountModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public AccountModule_ModelFactory(AccountModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public AccountModel get() {
    // The network provider is read on every call, so any caching must come from that provider or
    // from a wrapper around this factory.
    return model(module, caltaroNetworkProvider.get());
  }

  public static AccountModule_ModelFactory create(AccountModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new AccountModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static AccountModel model(AccountModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(
        instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
