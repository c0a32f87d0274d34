/*
 * Builds an AddNewAddressModel by getting a network client from its provider and passing it, with
 * the module, to the module's model method.
 */
package com.caltaro.app.activities.addNewAddress.dagger;

import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNewAddressModule_ModelFactory implements Factory<AddNewAddressModel> {
  private final AddNewAddressModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public AddNewAddressModule_ModelFactory(AddNewAddressModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public AddNewAddressModel get() {
    // Fetches the network on every get. DaggerAddNewAddressComponent wraps this factory in
    // DoubleCheck, so there it runs at most once per component.
    return model(module, caltaroNetworkProvider.get());
  }

  public static AddNewAddressModule_ModelFactory create(AddNewAddressModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new AddNewAddressModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static AddNewAddressModel model(AddNewAddressModule instance, CaltaroNetwork network) {
    // If the module returns null, this throws a NullPointerException with this message, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.model(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
