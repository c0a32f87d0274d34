/*
 * Fills the three @Inject fields of ProductListContainerFragment from Dagger providers. The
 * constructor, or create, keeps one provider for each field. injectMembers asks each provider for
 * an instance and writes it through the static per-field helpers, in the order view, presenter,
 * model. The fragment reads these fields right after the component's inject call in onCreateView,
 * so until then they are null.
 */
package com.caltaro.app.fragments.productListContainer;

import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerModel;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerPresenter;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListContainerFragment_MembersInjector implements MembersInjector<ProductListContainerFragment> {
  private final Provider<ProductListContainerView> productListContainerViewProvider;

  private final Provider<ProductListContainerPresenter> presenterProvider;

  private final Provider<ProductListContainerModel> modelProvider;

  public ProductListContainerFragment_MembersInjector(
      Provider<ProductListContainerView> productListContainerViewProvider,
      Provider<ProductListContainerPresenter> presenterProvider,
      Provider<ProductListContainerModel> modelProvider) {
    this.productListContainerViewProvider = productListContainerViewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProductListContainerFragment> create(
      Provider<ProductListContainerView> productListContainerViewProvider,
      Provider<ProductListContainerPresenter> presenterProvider,
      Provider<ProductListContainerModel> modelProvider) {
    return new ProductListContainerFragment_MembersInjector(productListContainerViewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(ProductListContainerFragment instance) {
    // Each call asks the provider again, so whether two injections share an instance depends on
    // how that provider is scoped, not on this class.
    injectProductListContainerView(instance, productListContainerViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * The static helpers write the package-private fields directly, so the fragment needs no
   * setters, and a field can also be assigned without going through a provider.
   */
  public static void injectProductListContainerView(ProductListContainerFragment instance,
      ProductListContainerView productListContainerView) {
    instance.productListContainerView = productListContainerView;
  }

  public static void injectPresenter(ProductListContainerFragment instance,
      ProductListContainerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(ProductListContainerFragment instance,
      ProductListContainerModel model) {
    instance.model = model;
  }
}
