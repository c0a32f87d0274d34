/*
 * Factory whose get calls the module's view method each time and rejects a null result. Wrapping
 * it in DoubleCheck is what makes the view a single instance per component.
 */
package com.caltaro.app.activities.forgotPassword.dagger;

import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ViewFactory implements Factory<ForgotPasswordView> {
  private final ForgotPasswordModule module;

  public ForgotPasswordModule_ViewFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordView get() {
    return view(module);
  }

  public static ForgotPasswordModule_ViewFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordModule_ViewFactory(module);
  }

  public static ForgotPasswordView view(ForgotPasswordModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
