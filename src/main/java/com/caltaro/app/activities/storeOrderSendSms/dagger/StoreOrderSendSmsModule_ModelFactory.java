/*
 * Produces a StoreOrderSendSmsModel by asking the network provider for a CaltaroNetwork and
 * passing it to the module's model method. get reads the provider again on every call, so any
 * caching comes from a wrapper around this factory, as in DaggerStoreOrderSendSmsComponent.
 */
package com.caltaro.app.activities.storeOrderSendSms.dagger;

import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreOrderSendSmsModule_ModelFactory implements Factory<StoreOrderSendSmsModel> {
  private final StoreOrderSendSmsModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public StoreOrderSendSmsModule_ModelFactory(StoreOrderSendSmsModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public StoreOrderSendSmsModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static StoreOrderSendSmsModule_ModelFactory create(StoreOrderSendSmsModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new StoreOrderSendSmsModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static StoreOrderSendSmsModel model(StoreOrderSendSmsModule instance,
      CaltaroNetwork caltaroNetwork) {
    // A null result from the module's method throws a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
