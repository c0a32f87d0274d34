/*
 * Adapts StoreOrderDetailModule.view to a Factory with no dependencies: get calls the module,
 * which constructs and inflates a new view each time, and a null result fails with a
 * NullPointerException.
 */
package com.caltaro.app.activities.storeOrderDetail.dagger;

import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreOrderDetailModule_ViewFactory implements Factory<StoreOrderDetailView> {
  private final StoreOrderDetailModule module;

  public StoreOrderDetailModule_ViewFactory(StoreOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public StoreOrderDetailView get() {
    return view(module);
  }

  public static StoreOrderDetailModule_ViewFactory create(StoreOrderDetailModule module) {
    return new StoreOrderDetailModule_ViewFactory(module);
  }

  public static StoreOrderDetailView view(StoreOrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
