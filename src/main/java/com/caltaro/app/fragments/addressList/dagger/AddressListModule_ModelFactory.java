/*
 * Turns AddressListModule.model into a provider. get asks caltaroNetworkProvider for a network on
 * every call and passes it to the static model method. That method calls the module and throws
 * NullPointerException with the quoted message if the module returns null. No caching happens
 * here; the component wraps this factory when it needs a single instance.
 */
package com.caltaro.app.fragments.addressList.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.addressList.mvp.AddressListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListModule_ModelFactory implements Factory<AddressListModel> {
  private final AddressListModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public AddressListModule_ModelFactory(AddressListModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public AddressListModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static AddressListModule_ModelFactory create(AddressListModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new AddressListModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static AddressListModel model(AddressListModule instance,
      CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
