/*
 * Wraps AboutModule.view as a provider with no further dependencies. Each get() asks the module,
 * which inflates a new AboutView.
 */
package com.caltaro.app.fragments.about.dagger;

import com.caltaro.app.fragments.about.mvp.AboutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutModule_ViewFactory implements Factory<AboutView> {
  private final AboutModule module;

  public AboutModule_ViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutView get() {
    return view(module);
  }

  public static AboutModule_ViewFactory create(AboutModule module) {
    return new AboutModule_ViewFactory(module);
  }

  public static AboutView view(AboutModule instance) {
    // Rejects a null view with a NullPointerException and this message instead of passing it on.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
