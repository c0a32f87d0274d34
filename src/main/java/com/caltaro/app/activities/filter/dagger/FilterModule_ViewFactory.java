/*
 * Calls FilterModule.view on each get and rejects a null result with NullPointerException.
 * DaggerFilterComponent wraps it in DoubleCheck, so the activity and presenter share one
 * FilterView.
 */
package com.caltaro.app.activities.filter.dagger;

import com.caltaro.app.activities.filter.mvp.FilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ViewFactory implements Factory<FilterView> {
  private final FilterModule module;

  public FilterModule_ViewFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public FilterView get() {
    return view(module);
  }

  public static FilterModule_ViewFactory create(FilterModule module) {
    return new FilterModule_ViewFactory(module);
  }

  public static FilterView view(FilterModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
