/*
 * Sets the presenter, view and model fields of a StoreOrderSendSmsActivity from three providers.
 * injectMembers takes one value from each provider, in the order presenter, view, model, and
 * passes each to its matching static setter. DaggerStoreOrderSendSmsComponent calls the static
 * setters directly and never uses this instance form.
 */
package com.caltaro.app.activities.storeOrderSendSms;

import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsModel;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsPresenter;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreOrderSendSmsActivity_MembersInjector implements MembersInjector<StoreOrderSendSmsActivity> {
  private final Provider<StoreOrderSendSmsPresenter> presenterProvider;

  private final Provider<StoreOrderSendSmsView> viewProvider;

  private final Provider<StoreOrderSendSmsModel> modelProvider;

  public StoreOrderSendSmsActivity_MembersInjector(
      Provider<StoreOrderSendSmsPresenter> presenterProvider,
      Provider<StoreOrderSendSmsView> viewProvider, Provider<StoreOrderSendSmsModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<StoreOrderSendSmsActivity> create(
      Provider<StoreOrderSendSmsPresenter> presenterProvider,
      Provider<StoreOrderSendSmsView> viewProvider, Provider<StoreOrderSendSmsModel> modelProvider) {
    return new StoreOrderSendSmsActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  // Each get() may build a new object or return a cached one, depending on the provider passed in.
  // With the component's cached providers, fetching the presenter first also creates the view and
  // model it needs, so the next two calls return those same objects.
  @Override
  public void injectMembers(StoreOrderSendSmsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // Plain field writes: the activity's fields must be reachable from this package, and a null
  // argument is stored as given.
  public static void injectPresenter(StoreOrderSendSmsActivity instance,
      StoreOrderSendSmsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(StoreOrderSendSmsActivity instance, StoreOrderSendSmsView view) {
    instance.view = view;
  }

  public static void injectModel(StoreOrderSendSmsActivity instance,
      StoreOrderSendSmsModel model) {
    instance.model = model;
  }
}
