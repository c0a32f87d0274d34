/*
 * Produces a SignUpView by calling the module's view method on each get, rejecting a null result
 * with a NullPointerException; the sign-up component caches its output.
 */
package com.caltaro.app.activities.signup.dagger;

import com.caltaro.app.activities.signup.mvp.SignUpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpModule_ViewFactory implements Factory<SignUpView> {
  private final SignUpModule module;

  public SignUpModule_ViewFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public SignUpView get() {
    return view(module);
  }

  public static SignUpModule_ViewFactory create(SignUpModule module) {
    return new SignUpModule_ViewFactory(module);
  }

  public static SignUpView view(SignUpModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
