/*
 * Adapts the module's presenter method to a Provider by resolving a view and a model from the two
 * stored providers on each get() and passing both to the module. It caches nothing itself, so
 * whether the presenter shares its view and model with other objects depends on the providers it
 * was given; in the component those are memoized.
 */
package com.caltaro.app.fragments.productListContainer.dagger;

import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerModel;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerPresenter;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListContainerModule_PresenterFactory implements Factory<ProductListContainerPresenter> {
  private final ProductListContainerModule module;

  private final Provider<ProductListContainerView> productListContainerViewProvider;

  private final Provider<ProductListContainerModel> productListContainerModelProvider;

  public ProductListContainerModule_PresenterFactory(ProductListContainerModule module,
      Provider<ProductListContainerView> productListContainerViewProvider,
      Provider<ProductListContainerModel> productListContainerModelProvider) {
    this.module = module;
    this.productListContainerViewProvider = productListContainerViewProvider;
    this.productListContainerModelProvider = productListContainerModelProvider;
  }

  @Override
  public ProductListContainerPresenter get() {
    // The view is resolved before the model. With plain unmemoized providers, each call would
    // create a new view and model as well as a new presenter.
    return presenter(module, productListContainerViewProvider.get(), productListContainerModelProvider.get());
  }

  public static ProductListContainerModule_PresenterFactory create(
      ProductListContainerModule module,
      Provider<ProductListContainerView> productListContainerViewProvider,
      Provider<ProductListContainerModel> productListContainerModelProvider) {
    return new ProductListContainerModule_PresenterFactory(module, productListContainerViewProvider, productListContainerModelProvider);
  }

  // Throws NullPointerException with this message when the module returns null, so callers never
  // receive a null presenter.
  public static ProductListContainerPresenter presenter(ProductListContainerModule instance,
      ProductListContainerView productListContainerView,
      ProductListContainerModel productListContainerModel) {
    return Preconditions.checkNotNull(instance.presenter(productListContainerView, productListContainerModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
