/*
 * Creates a SplashPresenter from the module and pulls a view and a model from their providers on
 * every get. Which instances arrive depends on those providers: the component passes cached ones,
 * so repeated calls reuse the same view and model.
 */
package com.caltaro.app.activities.splash.dagger;

import com.caltaro.app.activities.splash.mvp.SplashModel;
import com.caltaro.app.activities.splash.mvp.SplashPresenter;
import com.caltaro.app.activities.splash.mvp.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_PresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashView> splashViewProvider;

  private final Provider<SplashModel> splashModelProvider;

  public SplashModule_PresenterFactory(SplashModule module, Provider<SplashView> splashViewProvider,
      Provider<SplashModel> splashModelProvider) {
    this.module = module;
    this.splashViewProvider = splashViewProvider;
    this.splashModelProvider = splashModelProvider;
  }

  @Override
  public SplashPresenter get() {
    return presenter(module, splashViewProvider.get(), splashModelProvider.get());
  }

  public static SplashModule_PresenterFactory create(SplashModule module,
      Provider<SplashView> splashViewProvider, Provider<SplashModel> splashModelProvider) {
    return new SplashModule_PresenterFactory(module, splashViewProvider, splashModelProvider);
  }

  /**
   * Can be called without a factory instance when the caller already holds a view and a model. A
   * null return from SplashModule.presenter throws NullPointerException.
   */
  public static SplashPresenter presenter(SplashModule instance, SplashView view, SplashModel model) {
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
