/*
 * Sets the activity's presenter and view fields from two providers when injectMembers is called,
 * drawing the presenter first. Each static inject method does a single field assignment and can be
 * called without an instance of this class, which is how the component uses them.
 */
package com.caltaro.app.activities.loginWithGuest;

import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestPresenter;
import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWithGuestActivity_MembersInjector implements MembersInjector<LoginWithGuestActivity> {
  private final Provider<LoginWithGuestPresenter> presenterProvider;

  private final Provider<LoginWithGuestView> viewProvider;

  public LoginWithGuestActivity_MembersInjector(Provider<LoginWithGuestPresenter> presenterProvider,
      Provider<LoginWithGuestView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LoginWithGuestActivity> create(
      Provider<LoginWithGuestPresenter> presenterProvider,
      Provider<LoginWithGuestView> viewProvider) {
    return new LoginWithGuestActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(LoginWithGuestActivity instance) {
    // Each call draws from the providers, so whether the same objects come back depends on how the
    // providers were built; scoped DoubleCheck providers, for example, return one instance per
    // component.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(LoginWithGuestActivity instance,
      LoginWithGuestPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(LoginWithGuestActivity instance, LoginWithGuestView view) {
    instance.view = view;
  }
}
