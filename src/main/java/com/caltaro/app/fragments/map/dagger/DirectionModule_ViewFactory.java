/*
 * Creates a DirectionView from the module on each get and throws NullPointerException if the
 * module returns null. It takes no other dependencies.
 */
package com.caltaro.app.fragments.map.dagger;

import com.caltaro.app.fragments.map.mvp.DirectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectionModule_ViewFactory implements Factory<DirectionView> {
  private final DirectionModule module;

  public DirectionModule_ViewFactory(DirectionModule module) {
    this.module = module;
  }

  @Override
  public DirectionView get() {
    return view(module);
  }

  public static DirectionModule_ViewFactory create(DirectionModule module) {
    return new DirectionModule_ViewFactory(module);
  }

  public static DirectionView view(DirectionModule instance) {
    // Reached through DoubleCheck in DaggerDirectionComponent, so the module builds the view once
    // per component.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
