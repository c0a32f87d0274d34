/*
 * Produces a LoginPresenter by pulling a view and then a model from their providers and passing
 * both to LoginModule.presenter. Each get pulls both providers and calls the module again. Whether
 * the presenter sees the same view and model as the activity depends on those providers being
 * cached, which DaggerLoginComponent ensures with DoubleCheck.
 */
package com.caltaro.app.activities.login.dagger;

import com.caltaro.app.activities.login.mvp.LoginModel;
import com.caltaro.app.activities.login.mvp.LoginPresenter;
import com.caltaro.app.activities.login.mvp.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_PresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginView> loginViewProvider;

  private final Provider<LoginModel> loginModelProvider;

  public LoginModule_PresenterFactory(LoginModule module,
      Provider<LoginView> loginViewProvider,
      Provider<LoginModel> loginModelProvider) {
    this.module = module;
    this.loginViewProvider = loginViewProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public LoginPresenter get() {
    return presenter(module, loginViewProvider.get(), loginModelProvider.get());
  }

  public static LoginModule_PresenterFactory create(LoginModule module,
      Provider<LoginView> loginViewProvider, Provider<LoginModel> loginModelProvider) {
    return new LoginModule_PresenterFactory(module, loginViewProvider, loginModelProvider);
  }

  public static LoginPresenter presenter(LoginModule instance, LoginView view, LoginModel model) {
    // If the module returns null, this throws with the given message.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
