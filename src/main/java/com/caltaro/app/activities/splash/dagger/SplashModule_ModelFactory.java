/*
 * Creates a SplashModel by taking a CaltaroNetwork from its provider and passing it to
 * SplashModule.model. The instance get path and the static model method share one null check.
 */
package com.caltaro.app.activities.splash.dagger;

import com.caltaro.app.activities.splash.mvp.SplashModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ModelFactory implements Factory<SplashModel> {
  private final SplashModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public SplashModule_ModelFactory(SplashModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public SplashModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static SplashModule_ModelFactory create(SplashModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new SplashModule_ModelFactory(module, caltaroNetworkProvider);
  }

  /**
   * Throws NullPointerException if the module returns null. Nothing is cached here, so each call
   * builds a new model unless the caller wraps this factory, as the component does with
   * DoubleCheck.
   */
  public static SplashModel model(SplashModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
