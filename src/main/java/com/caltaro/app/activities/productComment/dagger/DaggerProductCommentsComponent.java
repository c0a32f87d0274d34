/*
 * Builds the product comments object graph from a ProductCommentsModule and an AppComponent, then
 * fills ProductCommentsActivity's presenter, view and model fields. The builder collects both
 * inputs, and the constructor hands them to initialize, which chains providers: network from the
 * app component, view and model from the module, and the presenter from the view and model. Each
 * of view, model and presenter is wrapped in DoubleCheck, so within one component the activity and
 * the presenter share the same view and model instances.
 */
package com.caltaro.app.activities.productComment.dagger;

import com.caltaro.app.activities.productComment.ProductCommentsActivity;
import com.caltaro.app.activities.productComment.ProductCommentsActivity_MembersInjector;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsModel;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsPresenter;
import com.caltaro.app.activities.productComment.mvp.ProductCommentsView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductCommentsComponent implements ProductCommentsComponent {
  /**
   * Memoized via DoubleCheck, so every get() returns the one model built on first use.
   */
  private Provider<ProductCommentsModel> modelProvider;

  private Provider<ProductCommentsView> viewProvider;

  private Provider<ProductCommentsPresenter> presenterProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private DaggerProductCommentsComponent(ProductCommentsModule productCommentsModuleParam,
      AppComponent appComponentParam) {

    initialize(productCommentsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider field's current value:
   * networkProvider must exist before the model factory, and view and model providers before the
   * presenter factory, or they would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ProductCommentsModule productCommentsModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = DoubleCheck.provider(ProductCommentsModule_ViewFactory.create(productCommentsModuleParam));
    this.networkProvider = new NetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(ProductCommentsModule_ModelFactory.create(productCommentsModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(ProductCommentsModule_PresenterFactory.create(productCommentsModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(ProductCommentsActivity productCommentsActivity) {
    injectProductCommentsActivity(productCommentsActivity);
  }

  /**
   * Asking for the presenter first builds the view and model through its factory; the next two
   * get() calls return those same cached instances.
   */
  private ProductCommentsActivity injectProductCommentsActivity(
      ProductCommentsActivity instance) {
    ProductCommentsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ProductCommentsActivity_MembersInjector.injectView(instance, viewProvider.get());
    ProductCommentsActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * Reads the network object from the app component on each get(), throwing if it returns null;
   * the model is cached, so this normally runs once per component.
   */
  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both inputs are required; each setter throws at once on null, and build() fails if either was
   * never set.
   */
  public static final class Builder {
    private ProductCommentsModule productCommentsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder productCommentsModule(ProductCommentsModule productCommentsModule) {
      this.productCommentsModule = Preconditions.checkNotNull(productCommentsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductCommentsComponent build() {
      Preconditions.checkBuilderRequirement(productCommentsModule, ProductCommentsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductCommentsComponent(productCommentsModule, appComponent);
    }
  }
}
