/*
 * Produces a SignUpPresenter by pulling a view and a model from its providers and passing them to
 * the module's presenter method. Each get calls both providers and the module again, and the
 * module returns a new presenter each time, so repeated gets without a caching wrapper give
 * separate presenters. In the sign-up component the view and model providers are cached, so such
 * presenters would share one view and one model. A null return from the module is rejected with a
 * NullPointerException.
 */
package com.caltaro.app.activities.signup.dagger;

import com.caltaro.app.activities.signup.mvp.SignUpModel;
import com.caltaro.app.activities.signup.mvp.SignUpPresenter;
import com.caltaro.app.activities.signup.mvp.SignUpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_PresenterFactory implements Factory<SignUpPresenter> {
  private final SignUpModule module;

  private final Provider<SignUpView> signUpViewProvider;

  private final Provider<SignUpModel> signUpModelProvider;

  public SignUpModule_PresenterFactory(
      SignUpModule module,
      Provider<SignUpView> signUpViewProvider,
      Provider<SignUpModel> signUpModelProvider) {
    this.module = module;
    this.signUpViewProvider = signUpViewProvider;
    this.signUpModelProvider = signUpModelProvider;
  }

  @Override
  public SignUpPresenter get() {
    return presenter(module, signUpViewProvider.get(), signUpModelProvider.get());
  }

  public static SignUpModule_PresenterFactory create(
      SignUpModule module,
      Provider<SignUpView> signUpViewProvider,
      Provider<SignUpModel> signUpModelProvider) {
    return new SignUpModule_PresenterFactory(module, signUpViewProvider, signUpModelProvider);
  }

  public static SignUpPresenter presenter(
      SignUpModule instance, SignUpView signUpView, SignUpModel model) {
    return Preconditions.checkNotNull(instance.presenter(signUpView, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
