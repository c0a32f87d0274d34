/*
 * Creates a LoginControlPresenter from the module by pulling a view and a model from its two
 * providers, and rejects a null presenter with an error. Whether the presenter shares its view and
 * model with other consumers depends on those providers. The component wraps them in DoubleCheck,
 * so there they are the same objects injected into the activity.
 */
package com.caltaro.app.activities.loginControl.dagger;

import com.caltaro.app.activities.loginControl.mvp.LoginControlModel;
import com.caltaro.app.activities.loginControl.mvp.LoginControlPresenter;
import com.caltaro.app.activities.loginControl.mvp.LoginControlView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginControlModule_PresenterFactory implements Factory<LoginControlPresenter> {
  private final LoginControlModule module;
  private final Provider<LoginControlView> loginControlViewProvider;
  private final Provider<LoginControlModel> loginControlModelProvider;

  public LoginControlModule_PresenterFactory(LoginControlModule module, Provider<LoginControlView> loginControlViewProvider, Provider<LoginControlModel> loginControlModelProvider) {  
    this.module = module;
    this.loginControlViewProvider = loginControlViewProvider;
    this.loginControlModelProvider = loginControlModelProvider;
  }

  @Override
  public LoginControlPresenter get() {  
    // The view is requested before the model, and each get here goes to both providers again.
    return presenter(module, loginControlViewProvider.get(), loginControlModelProvider.get());
  }

  public static LoginControlModule_PresenterFactory create(LoginControlModule module, Provider<LoginControlView> loginControlViewProvider, Provider<LoginControlModel> loginControlModelProvider) {  
    return new LoginControlModule_PresenterFactory(module, loginControlViewProvider, loginControlModelProvider);
  }

  /**
   * Usable directly when a view and a model are already at hand, skipping the providers.
   */
  public static LoginControlPresenter presenter(LoginControlModule instance, LoginControlView loginControlView, LoginControlModel loginControlModel) {  
    return Preconditions.checkNotNull(instance.presenter(loginControlView, loginControlModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
