/*
 * Turns SortModule.view into a provider of SortView. Each get calls the module again, so any
 * caching comes from the component's DoubleCheck wrapper.
 */
package com.caltaro.app.activities.sort.dagger;

import com.caltaro.app.activities.sort.mvp.SortView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortModule_ViewFactory implements Factory<SortView> {
  private final SortModule module;

  public SortModule_ViewFactory(SortModule module) {
    this.module = module;
  }

  @Override
  public SortView get() {
    return view(module);
  }

  public static SortModule_ViewFactory create(SortModule module) {
    return new SortModule_ViewFactory(module);
  }

  public static SortView view(SortModule instance) {
    // Rejects a null view with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
