/*
 * Produces a LoginView by calling LoginModule.view on every get, with no cache of its own. If the
 * module returns null, it throws with a fixed message.
 */
package com.caltaro.app.activities.login.dagger;

import com.caltaro.app.activities.login.mvp.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  public LoginModule_ViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    return view(module);
  }

  public static LoginModule_ViewFactory create(LoginModule module) {
    return new LoginModule_ViewFactory(module);
  }

  public static LoginView view(LoginModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
