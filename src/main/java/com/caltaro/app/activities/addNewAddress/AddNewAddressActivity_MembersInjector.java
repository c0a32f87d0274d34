/*
 * Copies one presenter, one view and one model from their providers into the matching
 * package-visible fields of AddNewAddressActivity. injectMembers gets each object in the order
 * presenter, view, model and passes it to the static inject helpers. DaggerAddNewAddressComponent
 * also calls these helpers directly.
 */
package com.caltaro.app.activities.addNewAddress;

import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressModel;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressPresenter;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewAddressActivity_MembersInjector implements MembersInjector<AddNewAddressActivity> {
  private final Provider<AddNewAddressPresenter> presenterProvider;

  private final Provider<AddNewAddressView> viewProvider;

  private final Provider<AddNewAddressModel> modelProvider;

  /**
   * Only stores the providers; no object is fetched until injectMembers runs.
   */
  public AddNewAddressActivity_MembersInjector(
      Provider<AddNewAddressPresenter> presenterProvider,
      Provider<AddNewAddressView> viewProvider,
      Provider<AddNewAddressModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AddNewAddressActivity> create(
      Provider<AddNewAddressPresenter> presenterProvider,
      Provider<AddNewAddressView> viewProvider,
      Provider<AddNewAddressModel> modelProvider) {
    return new AddNewAddressActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(AddNewAddressActivity instance) {
    // Each provider is asked once per call. Whether that returns a new object or a cached one
    // depends on the provider that was passed in.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * A plain field assignment, which works because the activity's fields are package-private and
   * this class is in the same package. A null argument is stored as it is.
   */
  public static void injectPresenter(AddNewAddressActivity instance,
      AddNewAddressPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(AddNewAddressActivity instance, AddNewAddressView view) {
    instance.view = view;
  }

  public static void injectModel(AddNewAddressActivity instance, AddNewAddressModel model) {
    instance.model = model;
  }
}
