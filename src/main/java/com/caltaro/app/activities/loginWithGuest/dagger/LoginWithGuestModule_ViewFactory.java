/*
 * Creates the guest screen's view through the module's view method and checks that the module did
 * not return null.
 */
package com.caltaro.app.activities.loginWithGuest.dagger;

import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginWithGuestModule_ViewFactory implements Factory<LoginWithGuestView> {
  private final LoginWithGuestModule module;

  public LoginWithGuestModule_ViewFactory(LoginWithGuestModule module) {
    this.module = module;
  }

  @Override
  public LoginWithGuestView get() {
    // Each call builds a new view through the module; the component wraps this factory in
    // DoubleCheck so that only one is kept.
    return view(module);
  }

  public static LoginWithGuestModule_ViewFactory create(LoginWithGuestModule module) {
    return new LoginWithGuestModule_ViewFactory(module);
  }

  public static LoginWithGuestView view(LoginWithGuestModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
