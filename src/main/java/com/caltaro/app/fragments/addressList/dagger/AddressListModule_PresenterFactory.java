/*
 * Turns AddressListModule.presenter into a provider. get pulls a view and then a model from their
 * providers and passes both to the module through the static presenter method, which rejects a
 * null result with NullPointerException. DaggerAddressListComponent passes in cached providers, so
 * the presenter is built with the very view and model instances that are also injected into the
 * fragment.
 */
package com.caltaro.app.fragments.addressList.dagger;

import com.caltaro.app.fragments.addressList.mvp.AddressListModel;
import com.caltaro.app.fragments.addressList.mvp.AddressListPresenter;
import com.caltaro.app.fragments.addressList.mvp.AddressListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListModule_PresenterFactory implements Factory<AddressListPresenter> {
  private final AddressListModule module;

  private final Provider<AddressListView> addressListViewProvider;

  private final Provider<AddressListModel> addressListModelProvider;

  public AddressListModule_PresenterFactory(AddressListModule module,
      Provider<AddressListView> addressListViewProvider,
      Provider<AddressListModel> addressListModelProvider) {
    this.module = module;
    this.addressListViewProvider = addressListViewProvider;
    this.addressListModelProvider = addressListModelProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Without a wrapper, each call would build a new presenter; the component wraps this factory
    // in DoubleCheck so it is built once.
    return presenter(module, addressListViewProvider.get(), addressListModelProvider.get());
  }

  public static AddressListModule_PresenterFactory create(AddressListModule module,
      Provider<AddressListView> addressListViewProvider,
      Provider<AddressListModel> addressListModelProvider) {
    return new AddressListModule_PresenterFactory(module, addressListViewProvider, addressListModelProvider);
  }

  public static AddressListPresenter presenter(AddressListModule instance, AddressListView view,
      AddressListModel model) {
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
