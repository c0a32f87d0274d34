/*
 * Builds a MyOrdersPresenter through MyOrdersModule.presenter, resolving its view and model from
 * the providers it was given. create() and the constructor only store references, so nothing is
 * built until get() runs. The static presenter() method holds the null check.
 */
package com.caltaro.app.fragments.myOrders.dagger;

import com.caltaro.app.fragments.myOrders.mvp.MyOrdersModel;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersPresenter;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MyOrdersModule_PresenterFactory implements Factory<MyOrdersPresenter> {
  private final MyOrdersModule module;

  private final Provider<MyOrdersView> myOrdersViewProvider;

  private final Provider<MyOrdersModel> myOrdersModelProvider;

  public MyOrdersModule_PresenterFactory(MyOrdersModule module,
      Provider<MyOrdersView> myOrdersViewProvider, Provider<MyOrdersModel> myOrdersModelProvider) {
    this.module = module;
    this.myOrdersViewProvider = myOrdersViewProvider;
    this.myOrdersModelProvider = myOrdersModelProvider;
  }

  @Override
  public MyOrdersPresenter get() {
    // The view is resolved before the model. With the component's cached providers, both calls
    // return the instances already injected into the fragment, while uncached providers would
    // yield new objects on every call.
    return presenter(module, myOrdersViewProvider.get(), myOrdersModelProvider.get());
  }

  public static MyOrdersModule_PresenterFactory create(MyOrdersModule module,
      Provider<MyOrdersView> myOrdersViewProvider, Provider<MyOrdersModel> myOrdersModelProvider) {
    return new MyOrdersModule_PresenterFactory(module, myOrdersViewProvider, myOrdersModelProvider);
  }

  public static MyOrdersPresenter presenter(MyOrdersModule instance, MyOrdersView myOrdersView,
      MyOrdersModel myOrdersModel) {
    // A module that returns null fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.presenter(myOrdersView, myOrdersModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
