/*
 * Creates the guest screen's presenter by asking the module for it with a view and a model taken
 * from two providers. get() stores nothing, so each call reads both providers again and calls the
 * module again. The static presenter method lets generated code call the module directly with
 * objects it already holds.
 */
package com.caltaro.app.activities.loginWithGuest.dagger;

import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestModel;
import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestPresenter;
import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginWithGuestModule_PresenterFactory implements Factory<LoginWithGuestPresenter> {
  private final LoginWithGuestModule module;

  private final Provider<LoginWithGuestView> loginWithGuestViewProvider;

  private final Provider<LoginWithGuestModel> loginWithGuestModelProvider;

  public LoginWithGuestModule_PresenterFactory(LoginWithGuestModule module,
      Provider<LoginWithGuestView> loginWithGuestViewProvider,
      Provider<LoginWithGuestModel> loginWithGuestModelProvider) {
    this.module = module;
    this.loginWithGuestViewProvider = loginWithGuestViewProvider;
    this.loginWithGuestModelProvider = loginWithGuestModelProvider;
  }

  @Override
  public LoginWithGuestPresenter get() {
    // The view is drawn before the model. With the component's scoped providers both return cached
    // instances, so calling get twice gives two presenters that share one view and one model.
    return presenter(module, loginWithGuestViewProvider.get(), loginWithGuestModelProvider.get());
  }

  public static LoginWithGuestModule_PresenterFactory create(LoginWithGuestModule module,
      Provider<LoginWithGuestView> loginWithGuestViewProvider,
      Provider<LoginWithGuestModel> loginWithGuestModelProvider) {
    return new LoginWithGuestModule_PresenterFactory(module, loginWithGuestViewProvider, loginWithGuestModelProvider);
  }

  public static LoginWithGuestPresenter presenter(LoginWithGuestModule instance,
      LoginWithGuestView view, LoginWithGuestModel model) {
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
