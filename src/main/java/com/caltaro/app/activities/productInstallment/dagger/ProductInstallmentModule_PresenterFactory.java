/*
 * Makes the installment presenter through the module's presenter method, passing it the view and
 * model from its two providers. get asks both providers on every call, so whether the presenter
 * shares objects with others depends on those providers being cached; the component passes cached
 * ones. The static presenter method lets a caller supply a view and model directly. It throws
 * NullPointerException if the module returns null.
 */
package com.caltaro.app.activities.productInstallment.dagger;

import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentModel;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentPresenter;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductInstallmentModule_PresenterFactory implements Factory<ProductInstallmentPresenter> {
  private final ProductInstallmentModule module;

  private final Provider<ProductInstallmentView> productInstallmentViewProvider;

  private final Provider<ProductInstallmentModel> productInstallmentModelProvider;

  public ProductInstallmentModule_PresenterFactory(ProductInstallmentModule module,
      Provider<ProductInstallmentView> productInstallmentViewProvider,
      Provider<ProductInstallmentModel> productInstallmentModelProvider) {
    this.module = module;
    this.productInstallmentViewProvider = productInstallmentViewProvider;
    this.productInstallmentModelProvider = productInstallmentModelProvider;
  }

  @Override
  public ProductInstallmentPresenter get() {
    // The view is fetched before the model; with caching providers this order decides which is
    // built first, though neither factory depends on the other.
    return presenter(module, productInstallmentViewProvider.get(), productInstallmentModelProvider.get());
  }

  public static ProductInstallmentModule_PresenterFactory create(ProductInstallmentModule module,
      Provider<ProductInstallmentView> productInstallmentViewProvider,
      Provider<ProductInstallmentModel> productInstallmentModelProvider) {
    return new ProductInstallmentModule_PresenterFactory(module, productInstallmentViewProvider, productInstallmentModelProvider);
  }

  public static ProductInstallmentPresenter presenter(ProductInstallmentModule instance,
      ProductInstallmentView view, ProductInstallmentModel model) {
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
