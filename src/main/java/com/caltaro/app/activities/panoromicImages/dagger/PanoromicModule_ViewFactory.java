/*
 * Dagger factory that calls PanoromicModule.view on every get, so each call inflates a new view
 * unless the caller caches it.
 */
package com.caltaro.app.activities.panoromicImages.dagger;

import com.caltaro.app.activities.panoromicImages.mvp.PanoromicView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PanoromicModule_ViewFactory implements Factory<PanoromicView> {
  private final PanoromicModule module;

  public PanoromicModule_ViewFactory(PanoromicModule module) {
    this.module = module;
  }

  @Override
  public PanoromicView get() {
    return view(module);
  }

  public static PanoromicModule_ViewFactory create(PanoromicModule module) {
    return new PanoromicModule_ViewFactory(module);
  }

  public static PanoromicView view(PanoromicModule instance) {
    // A null view from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
