/*
 * Adapts ProductCommentsModule.presenter into a Factory that builds a presenter from a view and a
 * model. get() resolves both through their providers and passes them to the static presenter
 * method, which calls the module and refuses a null result. Since the providers are held rather
 * than their values, whatever caching they do decides whether the presenter receives shared or
 * fresh instances.
 */
package com.caltaro.app.activities.productComment.dagger;

import com.caltaro.app.activities.productComment.mvp.ProductCommentsModel;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsPresenter;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCommentsModule_PresenterFactory implements Factory<ProductCommentsPresenter> {
  private final ProductCommentsModule module;

  private final Provider<ProductCommentsView> productCommentsViewProvider;

  private final Provider<ProductCommentsModel> productCommentsModelProvider;

  public ProductCommentsModule_PresenterFactory(ProductCommentsModule module,
      Provider<ProductCommentsView> productCommentsViewProvider,
      Provider<ProductCommentsModel> productCommentsModelProvider) {
    this.module = module;
    this.productCommentsViewProvider = productCommentsViewProvider;
    this.productCommentsModelProvider = productCommentsModelProvider;
  }

  @Override
  public ProductCommentsPresenter get() {
    // Resolves the view before the model; with cached providers this first call is what builds
    // both.
    return presenter(module, productCommentsViewProvider.get(), productCommentsModelProvider.get());
  }

  public static ProductCommentsModule_PresenterFactory create(ProductCommentsModule module,
      Provider<ProductCommentsView> productCommentsViewProvider,
      Provider<ProductCommentsModel> productCommentsModelProvider) {
    return new ProductCommentsModule_PresenterFactory(module, productCommentsViewProvider, productCommentsModelProvider);
  }

  /**
   * Also usable without a factory instance when the caller already has the view and model.
   */
  public static ProductCommentsPresenter presenter(ProductCommentsModule instance,
      ProductCommentsView view, ProductCommentsModel model) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
