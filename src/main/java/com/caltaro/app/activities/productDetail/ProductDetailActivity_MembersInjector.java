/*
 * Fills the presenter, view and model fields of ProductDetailActivity from three providers.
 * injectMembers asks each provider once per call, in the order presenter, view, model. Each static
 * inject method sets one field, so callers can also use them directly.
 */
package com.caltaro.app.activities.productDetail;

import com.caltaro.app.activities.productDetail.mvp.ProductDetailModel;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailPresenter;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<ProductDetailPresenter> presenterProvider;

  private final Provider<ProductDetailView> viewProvider;

  private final Provider<ProductDetailModel> modelProvider;

  public ProductDetailActivity_MembersInjector(Provider<ProductDetailPresenter> presenterProvider,
      Provider<ProductDetailView> viewProvider, Provider<ProductDetailModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ProductDetailActivity> create(
      Provider<ProductDetailPresenter> presenterProvider, Provider<ProductDetailView> viewProvider,
      Provider<ProductDetailModel> modelProvider) {
    return new ProductDetailActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // A get call happens on every injection, so whether instances are shared depends on how the
    // providers are scoped and not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(ProductDetailActivity instance,
      ProductDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(ProductDetailActivity instance, ProductDetailView view) {
    instance.view = view;
  }

  public static void injectModel(ProductDetailActivity instance, ProductDetailModel model) {
    instance.model = model;
  }
}
