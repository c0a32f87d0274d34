/*
 * Assigns the installment activity's presenter, view and model fields from three providers.
 * injectMembers takes one object from each provider in presenter, view, model order. The static
 * inject methods let a component set a field with an object it already holds. They can write the
 * fields directly because those fields are package-private and this class shares the activity's
 * package.
 */
package com.caltaro.app.activities.productInstallment;

import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentModel;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentPresenter;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductInstallmentActivity_MembersInjector implements MembersInjector<ProductInstallmentActivity> {
  private final Provider<ProductInstallmentPresenter> presenterProvider;

  private final Provider<ProductInstallmentView> viewProvider;

  private final Provider<ProductInstallmentModel> modelProvider;

  public ProductInstallmentActivity_MembersInjector(
      Provider<ProductInstallmentPresenter> presenterProvider,
      Provider<ProductInstallmentView> viewProvider,
      Provider<ProductInstallmentModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Only stores the providers without calling them, so nothing is created until injectMembers
   * runs.
   */
  public static MembersInjector<ProductInstallmentActivity> create(
      Provider<ProductInstallmentPresenter> presenterProvider,
      Provider<ProductInstallmentView> viewProvider,
      Provider<ProductInstallmentModel> modelProvider) {
    return new ProductInstallmentActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(ProductInstallmentActivity instance) {
    // Each get may create a new object or return a shared one, depending on the provider passed
    // in.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(ProductInstallmentActivity instance,
      ProductInstallmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(ProductInstallmentActivity instance, ProductInstallmentView view) {
    instance.view = view;
  }

  public static void injectModel(ProductInstallmentActivity instance, ProductInstallmentModel model) {
    instance.model = model;
  }
}
