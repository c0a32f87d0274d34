/*
 * Fills the presenter, view and model fields of a ProductDefineActivity from three providers held
 * since construction. injectMembers asks each provider once, in the order presenter, view, model,
 * and passes the results to the static setters. The component in this package also calls those
 * setters directly with its own providers. The setters write package-visible fields, so this class
 * must stay in the activity's package.
 */
package com.caltaro.app.activities.productDefine;

import com.caltaro.app.activities.productDefine.mvp.ProductDefineModel;
import com.caltaro.app.activities.productDefine.mvp.ProductDefinePresenter;
import com.caltaro.app.activities.productDefine.mvp.ProductDefineView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDefineActivity_MembersInjector implements MembersInjector<ProductDefineActivity> {
  private final Provider<ProductDefinePresenter> presenterProvider;
  private final Provider<ProductDefineView> viewProvider;
  private final Provider<ProductDefineModel> modelProvider;

  public ProductDefineActivity_MembersInjector(
      Provider<ProductDefinePresenter> presenterProvider,
      Provider<ProductDefineView> viewProvider,
      Provider<ProductDefineModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProductDefineActivity> create(
      Provider<ProductDefinePresenter> presenterProvider,
      Provider<ProductDefineView> viewProvider,
      Provider<ProductDefineModel> modelProvider) {
    return new ProductDefineActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  /**
   * Whether get returns a shared or a fresh instance is up to each provider; this method only
   * assigns what it receives.
   */
  @Override
  public void injectMembers(ProductDefineActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(ProductDefineActivity instance,
      ProductDefinePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(ProductDefineActivity instance, ProductDefineView view) {
    instance.view = view;
  }

  public static void injectModel(ProductDefineActivity instance, ProductDefineModel model) {
    instance.model = model;
  }
}
