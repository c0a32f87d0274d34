/*
 * Builds and holds the object graph for the product detail screen: one view, one model and one
 * presenter per component instance, with the two network objects taken from the app-wide
 * component. initialize wires the providers in dependency order, and inject hands the activity the
 * presenter, view and model from that graph. A component can be made only through Builder, which
 * requires both the module and the app component.
 */
package com.caltaro.app.activities.productDetail.dagger;

import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity_MembersInjector;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailModel;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailPresenter;
import com.caltaro.app.activities.productDetail.mvp.ProductDetailView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductDetailComponent implements ProductDetailComponent {
  private Provider<ProductDetailView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<InsiderNetwork> insiderNetworkProvider;

  private Provider<ProductDetailModel> modelProvider;

  private Provider<ProductDetailPresenter> presenterProvider;

  private DaggerProductDetailComponent(ProductDetailModule productDetailModuleParam, AppComponent appComponent) {
      initialize(productDetailModuleParam, appComponent);
  }

  public static Builder builder() {
      return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProductDetailModule productDetailModuleParam, final AppComponent appComponent) {
      // DoubleCheck keeps the first instance it creates, so the presenter and the activity receive
      // the same view object.
      this.viewProvider = DoubleCheck.provider(ProductDetailModule_ViewFactory.create(productDetailModuleParam));
      // The two network providers are not wrapped in DoubleCheck, so each get asks the app
      // component again.
      this.networkProvider = new AppComponentNetworkProvider(appComponent);
      this.insiderNetworkProvider = new AppComponentInsiderNetworkProvider(appComponent);
      // Must come after the network providers are assigned, because the factory keeps references
      // to them.
      this.modelProvider = DoubleCheck.provider(ProductDetailModule_ModelFactory.create(productDetailModuleParam, networkProvider, insiderNetworkProvider));
      // Built from the cached view and model providers, so the presenter shares those same objects
      // with the activity.
      this.presenterProvider = DoubleCheck.provider(ProductDetailModule_PresenterFactory.create(productDetailModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(ProductDetailActivity activity) {
      injectProductDetailActivity(activity);
  }

  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
      // The first presenterProvider.get also creates the view and the model, and the later view
      // and model calls return those same stored objects.
      ProductDetailActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      ProductDetailActivity_MembersInjector.injectView(instance, viewProvider.get());
      ProductDetailActivity_MembersInjector.injectModel(instance, modelProvider.get());
      return instance;
  }

  public static final class Builder {
      private ProductDetailModule productDetailModule;

      private AppComponent appComponent;

      private Builder() {
      }

      public Builder productDetailModule(ProductDetailModule productDetailModule) {
          // Passing null throws at once rather than later at build time.
          this.productDetailModule = Preconditions.checkNotNull(productDetailModule);
          return this;
      }

      public Builder appComponent(AppComponent appComponent) {
          this.appComponent = Preconditions.checkNotNull(appComponent);
          return this;
      }

      public ProductDetailComponent build() {
          // Throws IllegalStateException naming the missing type if either setter was not called.
          Preconditions.checkBuilderRequirement(productDetailModule, ProductDetailModule.class);
          Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
          return new DaggerProductDetailComponent(productDetailModule, appComponent);
      }
  }

  private static class AppComponentInsiderNetworkProvider implements Provider<InsiderNetwork> {
      private final AppComponent appComponent;

      AppComponentInsiderNetworkProvider(AppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public InsiderNetwork get() {
          // A null from the app component throws here, when the model is first created.
          return Preconditions.checkNotNull(appComponent.insiderNetwork(), "Cannot return null from a non-@Nullable component method");
      }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
      private final AppComponent appComponent;

      AppComponentNetworkProvider(AppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public CaltaroNetwork get() {
          return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
      }
  }
}
