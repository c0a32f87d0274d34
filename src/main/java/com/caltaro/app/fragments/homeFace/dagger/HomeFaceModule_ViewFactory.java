/*
 * Adapts HomeFaceModule.view to a Provider. Each get() asks the module for a new view, and the
 * static view helper turns a null result into a NullPointerException.
 */
package com.caltaro.app.fragments.homeFace.dagger;

import com.caltaro.app.fragments.homeFace.mvp.HomeFaceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFaceModule_ViewFactory implements Factory<HomeFaceView> {
  private final HomeFaceModule module;

  public HomeFaceModule_ViewFactory(HomeFaceModule module) {
    this.module = module;
  }

  @Override
  public HomeFaceView get() {
    return view(module);
  }

  // Equivalent to the constructor; the component builds its factory through this method.
  public static HomeFaceModule_ViewFactory create(HomeFaceModule module) {
    return new HomeFaceModule_ViewFactory(module);
  }

  public static HomeFaceView view(HomeFaceModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
