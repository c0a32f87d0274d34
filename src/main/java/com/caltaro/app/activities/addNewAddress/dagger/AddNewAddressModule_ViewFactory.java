/*
 * Builds an AddNewAddressView by calling the module's view method and refusing a null result.
 */
package com.caltaro.app.activities.addNewAddress.dagger;

import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNewAddressModule_ViewFactory implements Factory<AddNewAddressView> {
  private final AddNewAddressModule module;

  public AddNewAddressModule_ViewFactory(AddNewAddressModule module) {
    this.module = module;
  }

  @Override
  public AddNewAddressView get() {
    // Creates a new view on every call unless the factory is wrapped, as
    // DaggerAddNewAddressComponent does with DoubleCheck.
    return view(module);
  }

  public static AddNewAddressModule_ViewFactory create(AddNewAddressModule module) {
    return new AddNewAddressModule_ViewFactory(module);
  }

  public static AddNewAddressView view(AddNewAddressModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
