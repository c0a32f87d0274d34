/*
 * Fills the three injected fields of AddressListFragment. injectMembers pulls one instance from
 * each provider, in the order view, presenter, model, and hands it to the matching static setter.
 * The static setters can also be called directly with ready-made instances, which is how
 * DaggerAddressListComponent uses them. They assign the fragment's package-private fields, which
 * works only from the same package.
 */
package com.caltaro.app.fragments.addressList;

import com.caltaro.app.fragments.addressList.mvp.AddressListModel;
import com.caltaro.app.fragments.addressList.mvp.AddressListPresenter;
import com.caltaro.app.fragments.addressList.mvp.AddressListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListFragment_MembersInjector implements MembersInjector<AddressListFragment> {
  private final Provider<AddressListView> viewProvider;

  private final Provider<AddressListPresenter> presenterProvider;

  private final Provider<AddressListModel> modelProvider;

  public AddressListFragment_MembersInjector(Provider<AddressListView> viewProvider,
      Provider<AddressListPresenter> presenterProvider, Provider<AddressListModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AddressListFragment> create(Provider<AddressListView> viewProvider,
      Provider<AddressListPresenter> presenterProvider, Provider<AddressListModel> modelProvider) {
    return new AddressListFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(AddressListFragment instance) {
    // Each provider is asked once per injection; whether it returns a new or a shared object
    // depends on the provider that was passed in.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectView(AddressListFragment instance, AddressListView view) {
    instance.view = view;
  }

  public static void injectPresenter(AddressListFragment instance, AddressListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(AddressListFragment instance, AddressListModel model) {
    instance.model = model;
  }
}
