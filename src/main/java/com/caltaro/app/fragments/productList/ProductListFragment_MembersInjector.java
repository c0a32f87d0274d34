/*
 * Fills the three injected fields of ProductListFragment from providers. create wraps the
 * providers, and injectMembers takes one instance from each provider, in the order view,
 * presenter, model, and assigns it through the matching static method. Each static method can also
 * be called on its own. Because they assign fields directly, the fields must stay visible within
 * the package.
 */
package com.caltaro.app.fragments.productList;

import com.caltaro.app.fragments.productList.mvp.ProductListModel;
import com.caltaro.app.fragments.productList.mvp.ProductListPresenter;
import com.caltaro.app.fragments.productList.mvp.ProductListView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<ProductListView> viewProvider;

  private final Provider<ProductListPresenter> presenterProvider;

  private final Provider<ProductListModel> modelProvider;

  public ProductListFragment_MembersInjector(Provider<ProductListView> viewProvider,
      Provider<ProductListPresenter> presenterProvider, Provider<ProductListModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<ProductListView> viewProvider, Provider<ProductListPresenter> presenterProvider,
      Provider<ProductListModel> modelProvider) {
    return new ProductListFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // Each call to injectMembers gets a new value from each provider; whether that value is shared
    // depends on the provider's scope.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectView(ProductListFragment instance, ProductListView view) {
    instance.view = view;
  }

  public static void injectPresenter(ProductListFragment instance, ProductListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(ProductListFragment instance, ProductListModel model) {
    instance.model = model;
  }
}
