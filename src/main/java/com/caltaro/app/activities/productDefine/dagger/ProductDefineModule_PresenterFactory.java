/*
 * Builds a ProductDefinePresenter through the module's presenter method. Each get asks the view
 * provider first and then the model provider, and passes both to the module. It keeps no result,
 * so repeated calls build new presenters unless the caller caches them. create and the constructor
 * only store the module and providers, so nothing is built until get.
 */
package com.caltaro.app.activities.productDefine.dagger;

import com.caltaro.app.activities.productDefine.mvp.ProductDefineModel;
import com.caltaro.app.activities.productDefine.mvp.ProductDefinePresenter;
import com.caltaro.app.activities.productDefine.mvp.ProductDefineView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDefineModule_PresenterFactory implements Factory<ProductDefinePresenter> {
  private final ProductDefineModule module;

  private final Provider<ProductDefineView> productDefineViewProvider;

  private final Provider<ProductDefineModel> productDefineModelProvider;

  public ProductDefineModule_PresenterFactory(
      ProductDefineModule module,
      Provider<ProductDefineView> productDefineViewProvider,
      Provider<ProductDefineModel> productDefineModelProvider) {
    this.module = module;
    this.productDefineViewProvider = productDefineViewProvider;
    this.productDefineModelProvider = productDefineModelProvider;
  }

  @Override
  public ProductDefinePresenter get() {
    // The view and model are taken from the providers at call time. When those are the component's
    // DoubleCheck providers, the presenter receives the same instances later injected into the
    // activity.
    return presenter(module, productDefineViewProvider.get(), productDefineModelProvider.get());
  }

  public static ProductDefineModule_PresenterFactory create(
      ProductDefineModule module,
      Provider<ProductDefineView> productDefineViewProvider,
      Provider<ProductDefineModel> productDefineModelProvider) {
    return new ProductDefineModule_PresenterFactory(
        module, productDefineViewProvider, productDefineModelProvider);
  }

  /**
   * Lets a caller that already holds a view and model skip the providers. A null from the module
   * becomes a NullPointerException with the message below.
   */
  public static ProductDefinePresenter presenter(
      ProductDefineModule module, ProductDefineView view, ProductDefineModel model) {
    return Preconditions.checkNotNull(
        module.presenter(view, model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
