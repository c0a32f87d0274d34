/*
 * Dagger component implementation that builds the MapStores object graph and injects it into
 * MapStoresFragment. The builder needs a MapStoresModule and an AppComponent. initialize wraps the
 * module's view, model and presenter factories in DoubleCheck, so each is created once per
 * component, while the network is requested from AppComponent each time. The presenter provider
 * reads the same memoized view and model providers, so the presenter and the fragment share one
 * view and one model.
 */
package com.caltaro.app.fragments.storeMap.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.storeMap.MapStoresFragment;
import com.caltaro.app.fragments.storeMap.MapStoresFragment_MembersInjector;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresModel;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresPresenter;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMapStoresComponent implements MapStoresComponent {
  private Provider<MapStoresView> viewProvider;

  private Provider<MapStoresModel> modelProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<MapStoresPresenter> presenterProvider;

  private DaggerMapStoresComponent(MapStoresModule mapStoresModuleParam,
      AppComponent appComponentParam) {
    initialize(mapStoresModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MapStoresModule mapStoresModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each factory captures the provider fields passed to it. The network provider
    // must exist before the model, and the view and model before the presenter, or a null provider
    // would be captured.
    this.viewProvider = DoubleCheck.provider(MapStoresModule_ViewFactory.create(mapStoresModuleParam));
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(MapStoresModule_ModelFactory.create(mapStoresModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(MapStoresModule_PresenterFactory.create(mapStoresModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(MapStoresFragment mapStoresFragment) {
    injectMapStoresFragment(mapStoresFragment);
  }

  private MapStoresFragment injectMapStoresFragment(MapStoresFragment instance) {
    MapStoresFragment_MembersInjector.injectStoreView(instance, viewProvider.get());
    // The first presenterProvider.get() builds the presenter from the memoized view and model, so
    // the modelProvider.get() that follows returns that same model.
    MapStoresFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MapStoresFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private MapStoresModule mapStoresModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mapStoresModule(MapStoresModule mapStoresModule) {
      this.mapStoresModule = Preconditions.checkNotNull(mapStoresModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MapStoresComponent build() {
      // checkBuilderRequirement throws IllegalStateException when the module or app component was
      // never set.
      Preconditions.checkBuilderRequirement(mapStoresModule, MapStoresModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMapStoresComponent(mapStoresModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network from AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
