/*
 * Produces a MyAccountPresenter through the module from a view and a model. get resolves both
 * dependencies from their providers, view first, then model. It passes them to the static
 * presenter method, which the component can also call with ready values. A null from the module
 * throws instead of returning.
 */
package com.caltaro.app.fragments.myAccount.dagger;

import com.caltaro.app.fragments.myAccount.mvp.MyAccountModel;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountPresenter;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_PresenterFactory implements Factory<MyAccountPresenter> {
  private final MyAccountModule module;

  private final Provider<MyAccountView> myAccountViewProvider;

  private final Provider<MyAccountModel> myAccountModelProvider;

  public MyAccountModule_PresenterFactory(
      MyAccountModule module,
      Provider<MyAccountView> myAccountViewProvider,
      Provider<MyAccountModel> myAccountModelProvider) {
    this.module = module;
    this.myAccountViewProvider = myAccountViewProvider;
    this.myAccountModelProvider = myAccountModelProvider;
  }

  @Override
  public MyAccountPresenter get() {
    // When the component passes DoubleCheck providers here, repeated gets reuse one view and one
    // model, while the module still builds a new presenter each time.
    return presenter(module, myAccountViewProvider.get(), myAccountModelProvider.get());
  }

  public static MyAccountModule_PresenterFactory create(
      MyAccountModule module,
      Provider<MyAccountView> myAccountViewProvider,
      Provider<MyAccountModel> myAccountModelProvider) {
    return new MyAccountModule_PresenterFactory(
        module, myAccountViewProvider, myAccountModelProvider);
  }

  public static MyAccountPresenter presenter(
      MyAccountModule module, MyAccountView view, MyAccountModel model) {
    return Preconditions.checkNotNull(
        module.presenter(view, model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
