/*
 * Creates the screen's presenter on demand from the view and model providers through
 * ProductDetailModule.presenter. Each get resolves the view first and then the model, in argument
 * order, so cached providers create and store both on the first call.
 */
package com.caltaro.app.activities.productDetail.dagger;

import com.caltaro.app.activities.productDetail.mvp.ProductDetailModel;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailPresenter;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_PresenterFactory implements Factory<ProductDetailPresenter> {
  private final ProductDetailModule module;

  private final Provider<ProductDetailView> productDetailViewProvider;

  private final Provider<ProductDetailModel> productDetailModelProvider;

  public ProductDetailModule_PresenterFactory(
      ProductDetailModule module,
      Provider<ProductDetailView> productDetailViewProvider,
      Provider<ProductDetailModel> productDetailModelProvider) {
    this.module = module;
    this.productDetailViewProvider = productDetailViewProvider;
    this.productDetailModelProvider = productDetailModelProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    // Calls both providers on every get, so a single presenter per component depends on the
    // component wrapping this factory in DoubleCheck.
    return presenter(module, productDetailViewProvider.get(), productDetailModelProvider.get());
  }

  public static ProductDetailModule_PresenterFactory create(
      ProductDetailModule module,
      Provider<ProductDetailView> productDetailViewProvider,
      Provider<ProductDetailModel> productDetailModelProvider) {
    return new ProductDetailModule_PresenterFactory(module, productDetailViewProvider, productDetailModelProvider);
  }

  public static ProductDetailPresenter presenter(
      ProductDetailModule instance,
      ProductDetailView productDetailView,
      ProductDetailModel productDetailModel) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(productDetailView, productDetailModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
