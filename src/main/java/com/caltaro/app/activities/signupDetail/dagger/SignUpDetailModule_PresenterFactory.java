/*
 * Adapts SignUpDetailModule.presenter to a provider: each get resolves a view and a model from
 * their providers and passes both to the module. It caches nothing itself; in
 * DaggerSignUpDetailComponent it sits inside a DoubleCheck, which makes it run once, and the view
 * and model providers it receives are the same cached ones the component uses elsewhere.
 */
package com.caltaro.app.activities.signupDetail.dagger;

import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailModel;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailPresenter;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpDetailModule_PresenterFactory implements Factory<SignUpDetailPresenter> {
  private final SignUpDetailModule module;

  private final Provider<SignUpDetailView> signUpDetailViewProvider;

  private final Provider<SignUpDetailModel> signUpDetailModelProvider;

  public SignUpDetailModule_PresenterFactory(
      SignUpDetailModule module,
      Provider<SignUpDetailView> signUpDetailViewProvider,
      Provider<SignUpDetailModel> signUpDetailModelProvider) {
    this.module = module;
    this.signUpDetailViewProvider = signUpDetailViewProvider;
    this.signUpDetailModelProvider = signUpDetailModelProvider;
  }

  @Override
  public SignUpDetailPresenter get() {
    // The view is resolved before the model; with cached providers both calls return the shared
    // instances rather than building new ones.
    return presenter(
        module, signUpDetailViewProvider.get(), signUpDetailModelProvider.get());
  }

  public static SignUpDetailModule_PresenterFactory create(
      SignUpDetailModule module,
      Provider<SignUpDetailView> signUpDetailViewProvider,
      Provider<SignUpDetailModel> signUpDetailModelProvider) {
    return new SignUpDetailModule_PresenterFactory(
        module, signUpDetailViewProvider, signUpDetailModelProvider);
  }

  public static SignUpDetailPresenter presenter(
      SignUpDetailModule instance, SignUpDetailView signUpDetailView,
      SignUpDetailModel signUpDetailModel) {
    // A null presenter throws NullPointerException here instead of being passed on.
    return Preconditions.checkNotNull(
        instance.presenter(signUpDetailView, signUpDetailModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
