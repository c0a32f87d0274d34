/*
 * Produces a StoreOrderSendSmsView by calling the module's view method on every get, with no
 * caching of its own.
 */
package com.caltaro.app.activities.storeOrderSendSms.dagger;

import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreOrderSendSmsModule_ViewFactory implements Factory<StoreOrderSendSmsView> {
  private final StoreOrderSendSmsModule module;

  public StoreOrderSendSmsModule_ViewFactory(StoreOrderSendSmsModule module) {
    this.module = module;
  }

  @Override
  public StoreOrderSendSmsView get() {
    return view(module);
  }

  public static StoreOrderSendSmsModule_ViewFactory create(StoreOrderSendSmsModule module) {
    return new StoreOrderSendSmsModule_ViewFactory(module);
  }

  public static StoreOrderSendSmsView view(StoreOrderSendSmsModule instance) {
    // Turns a null view from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
