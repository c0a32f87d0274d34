/*
 * Builds an AddNewAddressPresenter by pulling a view and a model from their providers and passing
 * both to the module's presenter method.
 */
package com.caltaro.app.activities.addNewAddress.dagger;

import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressModel;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressPresenter;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNewAddressModule_PresenterFactory implements Factory<AddNewAddressPresenter> {
  private final AddNewAddressModule module;

  /**
   * In DaggerAddNewAddressComponent these are the cached view and model providers. The presenter
   * therefore holds the same view and model objects that are injected into the activity.
   */
  private final Provider<AddNewAddressView> addNewAddressViewProvider;

  private final Provider<AddNewAddressModel> addNewAddressModelProvider;

  public AddNewAddressModule_PresenterFactory(AddNewAddressModule module,
      Provider<AddNewAddressView> addNewAddressViewProvider,
      Provider<AddNewAddressModel> addNewAddressModelProvider) {
    this.module = module;
    this.addNewAddressViewProvider = addNewAddressViewProvider;
    this.addNewAddressModelProvider = addNewAddressModelProvider;
  }

  @Override
  public AddNewAddressPresenter get() {
    // The view is fetched before the model. With the cached providers, this first call is what
    // creates both objects.
    return presenter(module, addNewAddressViewProvider.get(), addNewAddressModelProvider.get());
  }

  public static AddNewAddressModule_PresenterFactory create(AddNewAddressModule module,
      Provider<AddNewAddressView> addNewAddressViewProvider,
      Provider<AddNewAddressModel> addNewAddressModelProvider) {
    return new AddNewAddressModule_PresenterFactory(module, addNewAddressViewProvider, addNewAddressModelProvider);
  }

  public static AddNewAddressPresenter presenter(AddNewAddressModule instance,
      AddNewAddressView view, AddNewAddressModel model) {
    // A null from the module's presenter method causes a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
