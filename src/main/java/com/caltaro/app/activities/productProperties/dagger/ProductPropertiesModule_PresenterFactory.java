/*
 * Provider that builds the presenter from the module, fetching the view and model from their own
 * providers on each get. It keeps no instance; reuse comes from the DoubleCheck wrapper the
 * component puts around it. Because the view and model providers passed in are also wrapped, the
 * presenter gets the shared instances.
 */
package com.caltaro.app.activities.productProperties.dagger;

import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesModel;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesPresenter;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductPropertiesModule_PresenterFactory implements Factory<ProductPropertiesPresenter> {
  private final ProductPropertiesModule module;

  private final Provider<ProductPropertiesView> productPropertiesViewProvider;

  private final Provider<ProductPropertiesModel> productPropertiesModelProvider;

  public ProductPropertiesModule_PresenterFactory(ProductPropertiesModule module,
      Provider<ProductPropertiesView> productPropertiesViewProvider,
      Provider<ProductPropertiesModel> productPropertiesModelProvider) {
    this.module = module;
    this.productPropertiesViewProvider = productPropertiesViewProvider;
    this.productPropertiesModelProvider = productPropertiesModelProvider;
  }

  @Override
  public ProductPropertiesPresenter get() {
    // Both dependencies are resolved before the module method runs, so creating the presenter can
    // trigger creating the view and model.
    return presenter(module, productPropertiesViewProvider.get(), productPropertiesModelProvider.get());
  }

  public static ProductPropertiesModule_PresenterFactory create(ProductPropertiesModule module,
      Provider<ProductPropertiesView> productPropertiesViewProvider,
      Provider<ProductPropertiesModel> productPropertiesModelProvider) {
    return new ProductPropertiesModule_PresenterFactory(module, productPropertiesViewProvider, productPropertiesModelProvider);
  }

  public static ProductPropertiesPresenter presenter(ProductPropertiesModule instance,
      ProductPropertiesView view, ProductPropertiesModel model) {
    // A null presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
