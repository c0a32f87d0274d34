/*
 * Builds the store-orders object graph from a StoreOrdersModule and an AppComponent and injects it
 * into StoreOrdersFragment. Builder collects both inputs, build() checks them, and the constructor
 * wires four providers in dependency order. The view, model and presenter providers are wrapped in
 * DoubleCheck, so within one component each is created once. The presenter therefore receives the
 * same view and model objects that are injected into the fragment.
 */
package com.caltaro.app.fragments.storeOrder.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.storeOrder.StoreOrdersFragment;
import com.caltaro.app.fragments.storeOrder.StoreOrdersFragment_MembersInjector;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersModel;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersPresenter;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreOrdersComponent implements StoreOrdersComponent {
  private Provider<StoreOrdersView> viewProvider;

  private Provider<StoreOrdersModel> modelProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<StoreOrdersPresenter> presenterProvider;

  private DaggerStoreOrdersComponent(
      StoreOrdersModule storeOrdersModuleParam, AppComponent appComponentParam) {
    initialize(storeOrdersModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: networkProvider must exist before the model factory captures it, and
   * viewProvider and modelProvider must exist before the presenter factory does. Nothing is built
   * here; objects are created only on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final StoreOrdersModule storeOrdersModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = DoubleCheck.provider(StoreOrdersModule_ViewFactory.create(storeOrdersModuleParam));
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(StoreOrdersModule_ModelFactory.create(storeOrdersModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(StoreOrdersModule_PresenterFactory.create(storeOrdersModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(StoreOrdersFragment storeOrdersFragment) {
    injectStoreOrdersFragment(storeOrdersFragment);
  }

  /**
   * Asking for the presenter builds the view and model through their memoized providers if they
   * don't exist yet. A later inject call on another fragment gets these very same instances.
   */
  private StoreOrdersFragment injectStoreOrdersFragment(StoreOrdersFragment instance) {
    StoreOrdersFragment_MembersInjector.injectView(instance, viewProvider.get());
    StoreOrdersFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    StoreOrdersFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private StoreOrdersModule storeOrdersModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder storeOrdersModule(StoreOrdersModule storeOrdersModule) {
      this.storeOrdersModule = Preconditions.checkNotNull(storeOrdersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails if either setter was never called; the setters already reject null as soon as it is
     * passed.
     */
    public StoreOrdersComponent build() {
      Preconditions.checkBuilderRequirement(storeOrdersModule, StoreOrdersModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreOrdersComponent(storeOrdersModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent on every call. Because modelProvider is memoized, this runs once per
     * component, when the model is first built, and a null network fails here with
     * NullPointerException.
     */
    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
