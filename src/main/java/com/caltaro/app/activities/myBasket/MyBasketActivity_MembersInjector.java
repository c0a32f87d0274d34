/*
 * Dagger members injector for MyBasketActivity: it holds one provider each for the presenter, view
 * and model, and assigns their results to the activity's fields. injectMembers asks each provider
 * for an instance on every call, in the order presenter, view, model. Whether instances are shared
 * therefore depends on how the providers are scoped. The static inject methods each write a single
 * field directly, so those fields must not be private.
 */
package com.caltaro.app.activities.myBasket;

import com.caltaro.app.activities.myBasket.mvp.MyBasketModel;
import com.caltaro.app.activities.myBasket.mvp.MyBasketPresenter;
import com.caltaro.app.activities.myBasket.mvp.MyBasketView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBasketActivity_MembersInjector implements MembersInjector<MyBasketActivity> {
  private final Provider<MyBasketPresenter> presenterProvider;

  private final Provider<MyBasketView> viewProvider;

  private final Provider<MyBasketModel> modelProvider;

  public MyBasketActivity_MembersInjector(Provider<MyBasketPresenter> presenterProvider,
      Provider<MyBasketView> viewProvider, Provider<MyBasketModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Factory used by generated component code. It is equivalent to calling the constructor with the
   * same three providers.
   */
  public static MembersInjector<MyBasketActivity> create(
      Provider<MyBasketPresenter> presenterProvider, Provider<MyBasketView> viewProvider,
      Provider<MyBasketModel> modelProvider) {
    return new MyBasketActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(MyBasketActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(MyBasketActivity instance, MyBasketPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(MyBasketActivity instance, MyBasketView view) {
    instance.view = view;
  }

  public static void injectModel(MyBasketActivity instance, MyBasketModel model) {
    instance.model = model;
  }
}
