/*
 * Builds the product list container's objects and injects them into the fragment. The Builder
 * collects the module and the parent AppComponent, checks both, and passes them to initialize().
 * initialize() chains the factories: the network comes from AppComponent, the model from the
 * module plus that network, and the presenter from the module plus the view and model providers.
 * View, model and presenter are memoized per component, so the fragment and its presenter hold the
 * same view and model.
 */
package com.caltaro.app.fragments.productListContainer.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment_MembersInjector;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerModel;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerPresenter;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProductListContainerComponent implements ProductListContainerComponent {
  // Wrapped in DoubleCheck, like the model and presenter providers, so the first get() builds the
  // view and every later get() on this component returns that same object.
  private Provider<ProductListContainerView> viewProvider;

  private Provider<ProductListContainerModel> modelProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<ProductListContainerPresenter> presenterProvider;

  private DaggerProductListContainerComponent(ProductListContainerModule productListContainerModuleParam,
      AppComponent appComponentParam) {
    initialize(productListContainerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProductListContainerModule productListContainerModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = DoubleCheck.provider(ProductListContainerModule_ViewFactory.create(productListContainerModuleParam));
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    // A provider must be assigned before any factory that takes it is created, because the factory
    // stores the reference it is given. Reordering these lines would hand a null provider to the
    // model or presenter factory, which would fail on its first get().
    this.modelProvider = DoubleCheck.provider(ProductListContainerModule_ModelFactory.create(productListContainerModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(ProductListContainerModule_PresenterFactory.create(productListContainerModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(ProductListContainerFragment activity) {
    injectProductListContainerFragment(activity);
  }

  private ProductListContainerFragment injectProductListContainerFragment(
      ProductListContainerFragment instance) {
    // Every get() here is memoized, so fetching the presenter next reuses the view injected on
    // this line and builds the model only once; the following line then receives that same model.
    ProductListContainerFragment_MembersInjector.injectProductListContainerView(instance, viewProvider.get());
    ProductListContainerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ProductListContainerFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  // Not memoized: each get() asks AppComponent again and throws NullPointerException if it returns
  // null. Because the model provider is memoized, it calls this only once per component.
  private static final class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ProductListContainerModule productListContainerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder productListContainerModule(ProductListContainerModule productListContainerModule) {
      this.productListContainerModule = Preconditions.checkNotNull(productListContainerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, while the setters reject null at
     * once. Each build() yields a fresh component with its own memoized instances.
     */
    public ProductListContainerComponent build() {
      Preconditions.checkBuilderRequirement(productListContainerModule, ProductListContainerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductListContainerComponent(productListContainerModule, appComponent);
    }
  }
}
