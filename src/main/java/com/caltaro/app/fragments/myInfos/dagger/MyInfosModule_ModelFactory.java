/*
 * Exposes MyInfosModule.model as a Dagger Factory. get() reads a CaltaroNetwork from its provider
 * and passes it to the module.
 */
package com.caltaro.app.fragments.myInfos.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInfosModule_ModelFactory implements Factory<MyInfosModel> {
  private final MyInfosModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public MyInfosModule_ModelFactory(
      MyInfosModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public MyInfosModel get() {
    // Every call asks the network provider again and builds a new model. A null result becomes a
    // NullPointerException with the quoted message. Reuse comes only from the DoubleCheck wrapper
    // in DaggerMyInfosComponent.
    return Preconditions.checkNotNull(
        module.model(caltaroNetworkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyInfosModule_ModelFactory create(
      MyInfosModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new MyInfosModule_ModelFactory(module, caltaroNetworkProvider);
  }

  /**
   * Static form for a caller that already holds a network instance; it applies the same null check
   * without needing a provider.
   */
  public static MyInfosModel model(MyInfosModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(
        instance.model(caltaroNetwork),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
