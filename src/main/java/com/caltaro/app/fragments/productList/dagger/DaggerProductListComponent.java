/*
 * Wires the product list screen's view, model and presenter into a ProductListFragment, taking the
 * two network clients from an AppComponent. Builder collects a ProductListModule and an
 * AppComponent, build() checks that both are set, and the constructor runs initialize once to
 * chain the providers. View and model come from module factories, and the presenter factory is fed
 * those same view and model providers. Each of the three is wrapped in DoubleCheck, so one
 * component instance creates each at most once, and inject hands the fragment the very view and
 * model objects the presenter holds.
 */
package com.caltaro.app.fragments.productList.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;
import com.caltaro.app.fragments.productList.ProductListFragment;
import com.caltaro.app.fragments.productList.ProductListFragment_MembersInjector;
import com.caltaro.app.fragments.productList.mvp.ProductListModel;
import com.caltaro.app.fragments.productList.mvp.ProductListPresenter;
import com.caltaro.app.fragments.productList.mvp.ProductListView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerProductListComponent implements ProductListComponent {
  // Assigned once in initialize and read by inject; the view, model and presenter providers
  // memoize their first result for this component's lifetime.
  private Provider<ProductListView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<InsiderNetwork> insiderNetworkProvider;

  private Provider<ProductListModel> modelProvider;

  private Provider<ProductListPresenter> presenterProvider;

  // Reachable only through Builder.build(), which has already rejected a missing module or
  // AppComponent.
  private DaggerProductListComponent(ProductListModule productListModuleParam, AppComponent appComponentParam) {
    initialize(productListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Initializes the different providers
   *
   * @param productListModuleParam Module Class
   * @param appComponentParam App Component
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ProductListModule productListModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck memoizes the first get() with locking, so later calls, including the presenter
    // factory's, return the same ProductListView.
    this.viewProvider = DoubleCheck.provider(ProductListModule_ViewFactory.create(productListModuleParam));
    // Not memoized: each get() asks appComponent.network() again, but it is only read when the
    // cached model is first built.
    this.networkProvider = new AppNetworkProvider(appComponentParam);
    this.insiderNetworkProvider = new AppInsiderNetworkProvider(appComponentParam);
    // Must run after the two network providers are assigned, because create captures the field
    // values at this moment; assigned earlier, it would capture null.
    this.modelProvider = DoubleCheck.provider(ProductListModule_ModelFactory.create(productListModuleParam, networkProvider, insiderNetworkProvider));
    // Placed last for the same reason: it captures viewProvider and modelProvider. Since both are
    // cached, the presenter shares the view and model the fragment receives.
    this.presenterProvider = DoubleCheck.provider(ProductListModule_PresenterFactory.create(productListModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(ProductListFragment target) {
    injectProductListFragment(target);
  }

  /**
   * Injects the item in the fragment
   *
   * @param instance Product List Fragment
   * @return ProductListFragment
   */
  private ProductListFragment injectProductListFragment(ProductListFragment instance) {
    // The order of these three calls does not change which instances are injected: the first get()
    // on a provider creates its object and later calls reuse it.
    ProductListFragment_MembersInjector.injectView(instance, viewProvider.get());
    ProductListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      ProductListFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductListModule productListModule;

    private AppComponent appComponent;

    private Builder() {}

    public ProductListComponent build() {
      // A component cannot be built without both inputs; an unset one fails here with
      // IllegalStateException naming the missing type.
      if (productListModule == null) {
        throw new IllegalStateException(ProductListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductListComponent(productListModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected with NullPointerException at once, so build() only sees the unset case.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder productListModule(ProductListModule productListModule) {
      this.productListModule = Preconditions.checkNotNull(productListModule);
      return this;
    }
  }

  private static class AppInsiderNetworkProvider implements Provider<InsiderNetwork> {
    private final AppComponent appComponent;

    AppInsiderNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InsiderNetwork get() {
      // A null insiderNetwork() from AppComponent fails here with NullPointerException instead of
      // reaching the model.
      return Preconditions.checkNotNull(appComponent.insiderNetwork(), "Cannot return null from a non-@Nullable component method");
    }
  }


  private static class AppNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // Same null check as above, applied to appComponent.network().
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
