/*
 * Fills ProductCommentsActivity's three @Inject fields from Dagger providers. create or the
 * constructor keeps one provider for each field. injectMembers then asks each provider for an
 * instance and assigns it through the static inject methods, in this order: presenter, then view,
 * then model. Each static method can also be called alone to set one field.
 */
package com.caltaro.app.activities.productComment;

import com.caltaro.app.activities.productComment.mvp.ProductCommentsModel;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsPresenter;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCommentsActivity_MembersInjector implements MembersInjector<ProductCommentsActivity> {
  private final Provider<ProductCommentsPresenter> presenterProvider;

  private final Provider<ProductCommentsView> viewProvider;

  private final Provider<ProductCommentsModel> modelProvider;

  public ProductCommentsActivity_MembersInjector(
      Provider<ProductCommentsPresenter> presenterProvider,
      Provider<ProductCommentsView> viewProvider,
      Provider<ProductCommentsModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProductCommentsActivity> create(
      Provider<ProductCommentsPresenter> presenterProvider,
      Provider<ProductCommentsView> viewProvider,
      Provider<ProductCommentsModel> modelProvider) {
    return new ProductCommentsActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(ProductCommentsActivity instance) {
    // Each get returns whatever the provider supplies, a new or a shared instance, and the
    // activity keeps that reference.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(ProductCommentsActivity instance,
      ProductCommentsPresenter presenter) {
    // Assigns the package-visible field directly, which works only because this class sits in the
    // activity's package.
    instance.presenter = presenter;
  }

  public static void injectView(ProductCommentsActivity instance, ProductCommentsView view) {
    instance.view = view;
  }

  public static void injectModel(ProductCommentsActivity instance, ProductCommentsModel model) {
    instance.model = model;
  }
}
