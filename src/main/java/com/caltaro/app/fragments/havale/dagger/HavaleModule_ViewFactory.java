/*
 * Builds a HavaleView by calling HavaleModule.view. get delegates to the static view helper, which
 * throws NullPointerException with the given message if the module returns null.
 */
package com.caltaro.app.fragments.havale.dagger;

import com.caltaro.app.fragments.havale.mvp.HavaleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HavaleModule_ViewFactory implements Factory<HavaleView> {
  private final HavaleModule module;

  /**
   * Keeps the module, which holds the Activity the view is created with.
   */
  public HavaleModule_ViewFactory(HavaleModule module) {
    this.module = module;
  }

  @Override
  public HavaleView get() {
    return view(module);
  }

  public static HavaleModule_ViewFactory create(HavaleModule module) {
    return new HavaleModule_ViewFactory(module);
  }

  /** Proxies {@link HavaleModule#view()}. */
  public static HavaleView view(HavaleModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
