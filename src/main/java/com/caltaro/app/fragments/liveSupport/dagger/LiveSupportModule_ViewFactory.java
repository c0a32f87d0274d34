/*
 * Produces a live support view by calling the module's view method on each get, throwing with the
 * quoted message if that method returns null; create and the constructor only capture the module.
 */
package com.caltaro.app.fragments.liveSupport.dagger;

import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSupportModule_ViewFactory implements Factory<LiveSupportView> {
  private final LiveSupportModule module;

  public LiveSupportModule_ViewFactory(LiveSupportModule module) {
    this.module = module;
  }

  @Override
  public LiveSupportView get() {
    return view(module);
  }

  public static LiveSupportModule_ViewFactory create(LiveSupportModule module) {
    return new LiveSupportModule_ViewFactory(module);
  }

  public static LiveSupportView view(LiveSupportModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
