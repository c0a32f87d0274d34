/*
 * Fills the view, presenter and model fields of a MyOrdersFragment from three Dagger providers.
 * injectMembers pulls one instance from each provider and hands it to the matching static setter.
 * The setters assign fields directly, so those fields must be visible within this package.
 */
package com.caltaro.app.fragments.myOrders;

import com.caltaro.app.fragments.myOrders.mvp.MyOrdersModel;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersPresenter;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  private final Provider<MyOrdersView> viewProvider;

  private final Provider<MyOrdersPresenter> presenterProvider;

  private final Provider<MyOrdersModel> modelProvider;

  public MyOrdersFragment_MembersInjector(Provider<MyOrdersView> viewProvider,
      Provider<MyOrdersPresenter> presenterProvider, Provider<MyOrdersModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MyOrdersFragment> create(Provider<MyOrdersView> viewProvider,
      Provider<MyOrdersPresenter> presenterProvider, Provider<MyOrdersModel> modelProvider) {
    return new MyOrdersFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  /**
   * Providers are queried in the order view, presenter, model, and each call to get() may create
   * or reuse an instance depending on the provider's scope.
   */
  @Override
  public void injectMembers(MyOrdersFragment instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * The setters are static so that an instance can be filled one field at a time without building
   * a full injector.
   */
  public static void injectView(MyOrdersFragment instance, MyOrdersView view) {
    instance.view = view;
  }

  public static void injectPresenter(MyOrdersFragment instance, MyOrdersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(MyOrdersFragment instance, MyOrdersModel model) {
    instance.model = model;
  }
}
