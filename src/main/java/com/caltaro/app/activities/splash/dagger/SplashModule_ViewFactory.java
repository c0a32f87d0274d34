/*
 * Creates a SplashView by calling SplashModule.view, through either get or the static view method.
 */
package com.caltaro.app.activities.splash.dagger;

import com.caltaro.app.activities.splash.mvp.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  public SplashModule_ViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashView get() {
    return view(module);
  }

  public static SplashModule_ViewFactory create(SplashModule module) {
    return new SplashModule_ViewFactory(module);
  }

  /**
   * Rejects a null result with NullPointerException. Each call asks the module again, so any
   * caching comes only from an outer wrapper.
   */
  public static SplashView view(SplashModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
