/*
 * Wraps MyOrdersModule.view as a Factory. Each get() calls the module again, so sharing one view
 * relies on the caller caching this factory.
 */
package com.caltaro.app.fragments.myOrders.dagger;

import com.caltaro.app.fragments.myOrders.mvp.MyOrdersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class MyOrdersModule_ViewFactory implements Factory<MyOrdersView> {
  private final MyOrdersModule module;

  public MyOrdersModule_ViewFactory(MyOrdersModule module) {
    this.module = module;
  }

  @Override
  public MyOrdersView get() {
    return view(module);
  }

  public static MyOrdersModule_ViewFactory create(MyOrdersModule module) {
    return new MyOrdersModule_ViewFactory(module);
  }

  public static MyOrdersView view(MyOrdersModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
