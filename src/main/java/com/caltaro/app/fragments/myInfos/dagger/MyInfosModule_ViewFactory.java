/*
 * Exposes MyInfosModule.view as a Dagger Factory, building a new view on every get() and rejecting
 * a null result.
 */
package com.caltaro.app.fragments.myInfos.dagger;

import com.caltaro.app.fragments.myInfos.mvp.MyInfosView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInfosModule_ViewFactory implements Factory<MyInfosView> {
  private final MyInfosModule module;

  public MyInfosModule_ViewFactory(MyInfosModule module) {
    this.module = module;
  }

  @Override
  public MyInfosView get() {
    // Does no caching of its own, since DaggerMyInfosComponent wraps this factory in DoubleCheck.
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyInfosModule_ViewFactory create(MyInfosModule module) {
    return new MyInfosModule_ViewFactory(module);
  }

  public static MyInfosView view(MyInfosModule instance) {
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
