/*
 * Exposes MyInfosModule.presenter as a Dagger Factory. get() takes a view and a model from their
 * providers and passes both to the module, rejecting a null result.
 */
package com.caltaro.app.fragments.myInfos.dagger;

import com.caltaro.app.fragments.myInfos.mvp.MyInfosModel;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosPresenter;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInfosModule_PresenterFactory implements Factory<MyInfosPresenter> {
  private final MyInfosModule module;

  private final Provider<MyInfosView> myInfosViewProvider;

  private final Provider<MyInfosModel> myInfosModelProvider;

  public MyInfosModule_PresenterFactory(
      MyInfosModule module,
      Provider<MyInfosView> myInfosViewProvider,
      Provider<MyInfosModel> myInfosModelProvider) {
    this.module = module;
    this.myInfosViewProvider = myInfosViewProvider;
    this.myInfosModelProvider = myInfosModelProvider;
  }

  @Override
  public MyInfosPresenter get() {
    // Java evaluates arguments left to right, so the view is obtained before the model. If the
    // module returns null, the check throws a NullPointerException with the quoted message instead
    // of handing null onward.
    return Preconditions.checkNotNull(
        module.presenter(myInfosViewProvider.get(), myInfosModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without calling them, so no view or model exists until get() runs.
   */
  public static MyInfosModule_PresenterFactory create(
      MyInfosModule module,
      Provider<MyInfosView> myInfosViewProvider,
      Provider<MyInfosModel> myInfosModelProvider) {
    return new MyInfosModule_PresenterFactory(module, myInfosViewProvider, myInfosModelProvider);
  }

  /**
   * Static form for a caller that already holds both instances; no provider is consulted.
   */
  public static MyInfosPresenter presenter(
      MyInfosModule instance, MyInfosView myInfosView, MyInfosModel myInfosModel) {
    return Preconditions.checkNotNull(
        instance.presenter(myInfosView, myInfosModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
