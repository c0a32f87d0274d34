/*
 * Turns StoreOrdersModule.view into a Factory; each get() calls the module, which builds a new
 * StoreOrdersView, and a null result fails with NullPointerException.
 */
package com.caltaro.app.fragments.storeOrder.dagger;

import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreOrdersModule_ViewFactory implements Factory<StoreOrdersView> {
  private final StoreOrdersModule module;

  public StoreOrdersModule_ViewFactory(StoreOrdersModule module) {
    this.module = module;
  }

  @Override
  public StoreOrdersView get() {
    return view(module);
  }

  public static StoreOrdersModule_ViewFactory create(StoreOrdersModule module) {
    return new StoreOrdersModule_ViewFactory(module);
  }

  public static StoreOrdersView view(StoreOrdersModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
