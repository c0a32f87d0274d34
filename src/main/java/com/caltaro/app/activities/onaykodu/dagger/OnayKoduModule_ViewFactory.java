/*
 * Uncached Dagger factory that calls the module's view method on each get().
 * DaggerOnayKoduComponent wraps it in DoubleCheck.
 */
package com.caltaro.app.activities.onaykodu.dagger;

import com.caltaro.app.activities.onaykodu.mvp.OnayKoduView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnayKoduModule_ViewFactory implements Factory<OnayKoduView> {
  private final OnayKoduModule module;

  public OnayKoduModule_ViewFactory(OnayKoduModule module) {
    this.module = module;
  }

  @Override
  public OnayKoduView get() {
    return view(module);
  }

  public static OnayKoduModule_ViewFactory create(OnayKoduModule module) {
    return new OnayKoduModule_ViewFactory(module);
  }

  public static OnayKoduView view(OnayKoduModule instance) {
    // A null view from the module throws a NullPointerException.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
