/*
 * Lets the component create MyBasketPresenter through MyBasketModule. Each get reads a view and a
 * model from the two providers and hands them to the module's presenter method. The component
 * passes in its cached view and model providers, so the presenter gets the same objects the
 * activity receives.
 */
package com.caltaro.app.activities.myBasket.dagger;

import com.caltaro.app.activities.myBasket.mvp.MyBasketModel;
import com.caltaro.app.activities.myBasket.mvp.MyBasketPresenter;
import com.caltaro.app.activities.myBasket.mvp.MyBasketView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBasketModule_PresenterFactory implements Factory<MyBasketPresenter> {
  private final MyBasketModule module;

  private final Provider<MyBasketView> myBasketViewProvider;

  private final Provider<MyBasketModel> myBasketModelProvider;

  public MyBasketModule_PresenterFactory(MyBasketModule module,
      Provider<MyBasketView> myBasketViewProvider,
      Provider<MyBasketModel> myBasketModelProvider) {
    this.module = module;
    this.myBasketViewProvider = myBasketViewProvider;
    this.myBasketModelProvider = myBasketModelProvider;
  }

  @Override
  public MyBasketPresenter get() {
    // Provider order matches the module method's parameters: view first, then model.
    return presenter(module, myBasketViewProvider.get(), myBasketModelProvider.get());
  }

  public static MyBasketModule_PresenterFactory create(MyBasketModule module,
      Provider<MyBasketView> myBasketViewProvider,
      Provider<MyBasketModel> myBasketModelProvider) {
    return new MyBasketModule_PresenterFactory(module, myBasketViewProvider, myBasketModelProvider);
  }

  /**
   * Proxies {@link MyBasketModule#presenter(MyBasketView, MyBasketModel)}.
   */
  public static MyBasketPresenter presenter(MyBasketModule instance,
      MyBasketView myBasketView, MyBasketModel myBasketModel) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.presenter(myBasketView, myBasketModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
