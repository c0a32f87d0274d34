/*
 * Turns the module's view method into a factory: each get call asks the module for a new view and
 * throws a NullPointerException if it returns null, so single-instance behavior depends on how the
 * caller wraps it.
 */
package com.caltaro.app.fragments.processGuide.dagger;

import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class ProcessGuideModule_ViewFactory implements Factory<ProcessGuideView> {
  private final ProcessGuideModule module;

  public ProcessGuideModule_ViewFactory(ProcessGuideModule module) {
    this.module = module;
  }

  @Override
  public ProcessGuideView get() {
    return view(module);
  }

  public static ProcessGuideModule_ViewFactory create(ProcessGuideModule module) {
    return new ProcessGuideModule_ViewFactory(module);
  }

  public static ProcessGuideView view(ProcessGuideModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
