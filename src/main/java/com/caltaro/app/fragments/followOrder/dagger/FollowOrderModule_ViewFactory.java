/*
 * Adapts FollowOrderModule.view to a provider; each get() asks the module for a view and throws
 * NullPointerException on a null result.
 */
package com.caltaro.app.fragments.followOrder.dagger;

import com.caltaro.app.fragments.followOrder.mvp.FollowOrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowOrderModule_ViewFactory implements Factory<FollowOrderView> {
  private final FollowOrderModule module;

  public FollowOrderModule_ViewFactory(FollowOrderModule module) {  
    this.module = module;
  }

  @Override
  public FollowOrderView get() {  
    // Nothing is cached here, so repeated calls each construct a new FollowOrderView through the
    // module.
    return view(module);
  }

  public static FollowOrderModule_ViewFactory create(FollowOrderModule module) {  
    return new FollowOrderModule_ViewFactory(module);
  }

  public static FollowOrderView view(FollowOrderModule module) {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
