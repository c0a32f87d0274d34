/*
 * Adapts SignUpDetailModule.view to a provider with no caching, so each get builds a new view
 * unless the factory is wrapped, as DaggerSignUpDetailComponent does.
 */
package com.caltaro.app.activities.signupDetail.dagger;

import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpDetailModule_ViewFactory implements Factory<SignUpDetailView> {
  private final SignUpDetailModule module;

  public SignUpDetailModule_ViewFactory(SignUpDetailModule module) {
    this.module = module;
  }

  @Override
  public SignUpDetailView get() {
    return view(module);
  }

  public static SignUpDetailModule_ViewFactory create(SignUpDetailModule module) {
    return new SignUpDetailModule_ViewFactory(module);
  }

  public static SignUpDetailView view(SignUpDetailModule instance) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
