/*
 * Fills SplashActivity's injected fields: create wraps three providers, and injectMembers pulls
 * one instance from each and assigns presenter, view and model in that order. The static inject
 * methods each write a single field directly, so those fields must stay visible within the
 * package.
 */
package com.caltaro.app.activities.splash;

import com.caltaro.app.activities.splash.mvp.SplashModel;
import com.caltaro.app.activities.splash.mvp.SplashPresenter;
import com.caltaro.app.activities.splash.mvp.SplashView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter, view and model fields of SplashActivity from their providers.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<SplashView> viewProvider;

  private final Provider<SplashModel> modelProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<SplashView> viewProvider, Provider<SplashModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Same as the constructor; callers may use either.
   */
  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider,
      Provider<SplashView> viewProvider, Provider<SplashModel> modelProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each get runs at injection time, so the providers decide whether instances are new or
    // shared.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * A plain field write with no null check; whatever the provider returned is stored.
   */
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(SplashActivity instance, SplashView view) {
    instance.view = view;
  }

  public static void injectModel(SplashActivity instance, SplashModel model) {
    instance.model = model;
  }
}
