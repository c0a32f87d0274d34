/*
 * Turns AddressListModule.view into a provider. Each get calls the module again, so any caching
 * must come from the caller, and a null view from the module is rejected with
 * NullPointerException.
 */
package com.caltaro.app.fragments.addressList.dagger;

import com.caltaro.app.fragments.addressList.mvp.AddressListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressListModule_ViewFactory implements Factory<AddressListView> {
  private final AddressListModule module;

  public AddressListModule_ViewFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public AddressListView get() {
    return view(module);
  }

  public static AddressListModule_ViewFactory create(AddressListModule module) {
    return new AddressListModule_ViewFactory(module);
  }

  public static AddressListView view(AddressListModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
