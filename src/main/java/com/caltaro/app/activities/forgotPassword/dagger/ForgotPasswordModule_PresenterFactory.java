/*
 * Factory that builds the presenter. It pulls a view and a model from its two providers and passes
 * them to the module's presenter method. Nothing is built until get is called, and a null result
 * from the module is rejected with a NullPointerException.
 */
package com.caltaro.app.activities.forgotPassword.dagger;

import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordModel;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordPresenter;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_PresenterFactory implements Factory<ForgotPasswordPresenter> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordView> forgotPasswordViewProvider;

  private final Provider<ForgotPasswordModel> forgotPasswordModelProvider;

  public ForgotPasswordModule_PresenterFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordView> forgotPasswordViewProvider,
      Provider<ForgotPasswordModel> forgotPasswordModelProvider) {
    this.module = module;
    this.forgotPasswordViewProvider = forgotPasswordViewProvider;
    this.forgotPasswordModelProvider = forgotPasswordModelProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Both providers are called on every get. If they were not cached, each presenter would
    // receive fresh view and model objects, separate from those injected into the activity.
    return presenter(module, forgotPasswordViewProvider.get(), forgotPasswordModelProvider.get());
  }

  public static ForgotPasswordModule_PresenterFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordView> forgotPasswordViewProvider,
      Provider<ForgotPasswordModel> forgotPasswordModelProvider) {
    return new ForgotPasswordModule_PresenterFactory(module, forgotPasswordViewProvider, forgotPasswordModelProvider);
  }

  /**
   * Static form for callers that already hold a view and a model, skipping the providers entirely.
   */
  public static ForgotPasswordPresenter presenter(ForgotPasswordModule instance,
      ForgotPasswordView view, ForgotPasswordModel model) {
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
