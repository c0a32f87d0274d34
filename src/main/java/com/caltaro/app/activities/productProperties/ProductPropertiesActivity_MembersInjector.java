/*
 * Assigns the activity's presenter, view and model fields from three providers. injectMembers
 * pulls one instance from each provider in the order presenter, view, model. The static inject
 * methods let other code assign instances it already holds directly, as the component does.
 */
package com.caltaro.app.activities.productProperties;

import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesModel;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesPresenter;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ProductPropertiesActivity_MembersInjector implements MembersInjector<ProductPropertiesActivity> {
  private final Provider<ProductPropertiesPresenter> presenterProvider;

  private final Provider<ProductPropertiesView> viewProvider;

  private final Provider<ProductPropertiesModel> modelProvider;

  public ProductPropertiesActivity_MembersInjector(
      Provider<ProductPropertiesPresenter> presenterProvider,
      Provider<ProductPropertiesView> viewProvider,
      Provider<ProductPropertiesModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Factory method with the same effect as the constructor.
   */
  public static MembersInjector<ProductPropertiesActivity> create(
      Provider<ProductPropertiesPresenter> presenterProvider,
      Provider<ProductPropertiesView> viewProvider,
      Provider<ProductPropertiesModel> modelProvider) {
    return new ProductPropertiesActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(ProductPropertiesActivity instance) {
    // Whether each get creates a new instance or returns a cached one depends on the provider
    // passed in; this class caches nothing.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(ProductPropertiesActivity instance,
      ProductPropertiesPresenter presenter) {
    // These are direct field writes, so the activity's injected fields must be non-private and in
    // the same package.
    instance.presenter = presenter;
  }

  public static void injectView(ProductPropertiesActivity instance, ProductPropertiesView view) {
    instance.view = view;
  }

  public static void injectModel(ProductPropertiesActivity instance, ProductPropertiesModel model) {
    instance.model = model;
  }
}
