/*
 * Builds a ProductListPresenter by resolving the view and model providers at each get() and
 * handing them to ProductListModule.presenter. Whether the presenter shares instances with other
 * consumers depends on the providers passed to create; when they memoize, as in
 * DaggerProductListComponent, the presenter gets the same view and model as the fragment.
 */
package com.caltaro.app.fragments.productList.dagger;

import com.caltaro.app.fragments.productList.mvp.ProductListModel;
import com.caltaro.app.fragments.productList.mvp.ProductListPresenter;
import com.caltaro.app.fragments.productList.mvp.ProductListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProductListModule_PresenterFactory implements Factory<ProductListPresenter> {
  private final ProductListModule module;

  private final Provider<ProductListView> productListViewProvider;

  private final Provider<ProductListModel> productListModelProvider;

  public ProductListModule_PresenterFactory(ProductListModule module, Provider<ProductListView> productListViewProvider, Provider<ProductListModel> productListModelProvider) {
    this.module = module;
    this.productListViewProvider = productListViewProvider;
    this.productListModelProvider = productListModelProvider;
  }

  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  @Override
  public ProductListPresenter get() {
    // Providers are resolved in order, view first, then model, so a failure building the view
    // stops before the model is created.
    return presenter(module, productListViewProvider.get(), productListModelProvider.get());
  }

  public static ProductListModule_PresenterFactory create(ProductListModule module, Provider<ProductListView> productListViewProvider, Provider<ProductListModel> productListModelProvider) {
    return new ProductListModule_PresenterFactory(module, productListViewProvider, productListModelProvider);
  }

  /**
   * Usable without a factory instance; a null presenter from the module becomes a
   * NullPointerException with this message.
   */
  public static ProductListPresenter presenter(ProductListModule instance, ProductListView productListView, ProductListModel productListModel) {
    return Preconditions.checkNotNull(instance.presenter(productListView, productListModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
