/*
 * Dagger factory that exposes BankModule.model as a Provider. get pulls a CaltaroNetwork from its
 * provider and passes it to the static model method. That method rejects a null result with a
 * NullPointerException. Caching happens only where the component wraps this factory.
 */
package com.caltaro.app.fragments.bank.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.bank.mvp.BankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds BankModel from the module, fetching CaltaroNetwork from its provider on each call.
 */
public final class BankModule_ModelFactory implements Factory<BankModel> {
  private final BankModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public BankModule_ModelFactory(BankModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public BankModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static BankModule_ModelFactory create(BankModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new BankModule_ModelFactory(module, caltaroNetworkProvider);
  }

  /**
   * Also called directly with an already-resolved network, bypassing any provider.
   */
  public static BankModel model(BankModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
