/*
 * Copies a SignUpPresenter and a SignUpView into the matching fields of a SignUpActivity. On the
 * instance path, injectMembers pulls one value from each held provider and passes it to the static
 * setters, presenter first, then view. The static setters can also be called with values obtained
 * elsewhere, which is how the sign-up component uses them.
 */
package com.caltaro.app.activities.signup;

import com.caltaro.app.activities.signup.mvp.SignUpPresenter;
import com.caltaro.app.activities.signup.mvp.SignUpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpPresenter> presenterProvider;

  private final Provider<SignUpView> viewProvider;

  public SignUpActivity_MembersInjector(Provider<SignUpPresenter> presenterProvider,
      Provider<SignUpView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<SignUpPresenter> presenterProvider, Provider<SignUpView> viewProvider) {
    return new SignUpActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * Writes straight to the activity's field, so that field must be visible from this package; no
   * null check is made here.
   */
  public static void injectPresenter(SignUpActivity instance, SignUpPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(SignUpActivity instance, SignUpView view) {
    instance.view = view;
  }
}
