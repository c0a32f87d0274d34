/*
 * Produces a LoginControlView by calling the module's view method and fails with an error if that
 * returns null. Each get builds a new view unless the caller caches it.
 */
package com.caltaro.app.activities.loginControl.dagger;

import com.caltaro.app.activities.loginControl.mvp.LoginControlView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginControlModule_ViewFactory implements Factory<LoginControlView> {
  private final LoginControlModule module;

  public LoginControlModule_ViewFactory(LoginControlModule module) {  
    this.module = module;
  }

  @Override
  public LoginControlView get() {  
    return view(module);
  }

  public static LoginControlModule_ViewFactory create(LoginControlModule module) {  
    return new LoginControlModule_ViewFactory(module);
  }

  public static LoginControlView view(LoginControlModule instance) {  
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
