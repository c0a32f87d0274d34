/*
 * Creates a MarkListView by calling the module's view method on every get and rejects a null
 * result with NullPointerException; any caching comes from a wrapping provider.
 */
package com.caltaro.app.fragments.marks.dagger;

import com.caltaro.app.fragments.marks.mvp.MarkListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkListModule_ViewFactory implements Factory<MarkListView> {
  private final MarkListModule module;

  public MarkListModule_ViewFactory(MarkListModule module) {
    this.module = module;
  }

  @Override
  public MarkListView get() {
    return view(module);
  }

  public static MarkListModule_ViewFactory create(MarkListModule module) {
    return new MarkListModule_ViewFactory(module);
  }

  public static MarkListView view(MarkListModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
