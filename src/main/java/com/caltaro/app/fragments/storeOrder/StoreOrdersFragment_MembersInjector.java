/*
 * Assigns a StoreOrdersFragment's view, presenter and model fields from three providers. This
 * happens either all at once through injectMembers, or one field at a time through the static
 * inject methods that DaggerStoreOrdersComponent calls directly. The fields are written by plain
 * assignment from this package, so they must not be private in StoreOrdersFragment.
 */
package com.caltaro.app.fragments.storeOrder;

import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersModel;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersPresenter;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreOrdersFragment_MembersInjector implements MembersInjector<StoreOrdersFragment> {
  private final Provider<StoreOrdersView> viewProvider;

  private final Provider<StoreOrdersPresenter> presenterProvider;

  private final Provider<StoreOrdersModel> modelProvider;

  public StoreOrdersFragment_MembersInjector(Provider<StoreOrdersView> viewProvider,
      Provider<StoreOrdersPresenter> presenterProvider,
      Provider<StoreOrdersModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<StoreOrdersFragment> create(
      Provider<StoreOrdersView> viewProvider,
      Provider<StoreOrdersPresenter> presenterProvider,
      Provider<StoreOrdersModel> modelProvider) {
    return new StoreOrdersFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  /**
   * Each get() runs just before its field is set, in the order view, presenter, model. Whether the
   * fragment and the presenter share a view and model depends on whether these providers return
   * the same instance on every call.
   */
  @Override
  public void injectMembers(StoreOrdersFragment instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectView(StoreOrdersFragment instance, StoreOrdersView view) {
    instance.view = view;
  }

  public static void injectPresenter(StoreOrdersFragment instance,
      StoreOrdersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(StoreOrdersFragment instance, StoreOrdersModel model) {
    instance.model = model;
  }
}
