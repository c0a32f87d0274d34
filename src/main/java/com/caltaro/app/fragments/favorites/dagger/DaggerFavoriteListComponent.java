/*
 * Builds and holds the favorites screen's object graph. initialize wires providers for the view,
 * model and presenter from a FavoriteListModule, and takes the network object from the parent
 * AppComponent. inject then hands those instances to a FavoriteListFragment. Each provider is
 * wrapped in DoubleCheck, so one component yields a single view, model and presenter, and the
 * presenter is built from the same view and model the fragment receives. Instances come only
 * through builder(), which requires both the module and the parent component.
 */
package com.caltaro.app.fragments.favorites.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.favorites.FavoriteListFragment;
import com.caltaro.app.fragments.favorites.FavoriteListFragment_MembersInjector;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListModel;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListPresenter;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoriteListComponent implements FavoriteListComponent {
  private Provider<FavoriteListView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<FavoriteListModel> modelProvider;

  private Provider<FavoriteListPresenter> presenterProvider;

  private DaggerFavoriteListComponent(
      FavoriteListModule favoriteListModuleParam, AppComponent appComponentParam) {

    initialize(favoriteListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final FavoriteListModule favoriteListModuleParam, final AppComponent appComponentParam) {
    // A DoubleCheck wrapper creates its object on the first get() and returns that same object on
    // every later call.
    this.viewProvider =
        DoubleCheck.provider(FavoriteListModule_ViewFactory.create(favoriteListModuleParam));
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            FavoriteListModule_ModelFactory.create(favoriteListModuleParam, networkProvider));
    // This assignment must come after viewProvider and modelProvider are set, because the factory
    // keeps the provider references it receives right now. For the same reason, networkProvider
    // must be set before modelProvider.
    this.presenterProvider =
        DoubleCheck.provider(
            FavoriteListModule_PresenterFactory.create(
                favoriteListModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(FavoriteListFragment favoriteListFragment) {
    injectFavoriteListFragment(favoriteListFragment);
  }

  private FavoriteListFragment injectFavoriteListFragment(FavoriteListFragment instance) {
    // presenterProvider.get() already builds the model through modelProvider, so the later
    // modelProvider.get() returns that cached model rather than a second one.
    FavoriteListFragment_MembersInjector.injectView(instance, viewProvider.get());
    FavoriteListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    FavoriteListFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FavoriteListModule favoriteListModule;

    private Builder() {}

    public Builder favoriteListModule(FavoriteListModule favoriteListModule) {
      this.favoriteListModule = Preconditions.checkNotNull(favoriteListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was never called, and the setters themselves reject null arguments,
     * so a built component always has both inputs.
     */
    public FavoriteListComponent build() {
      Preconditions.checkBuilderRequirement(favoriteListModule, FavoriteListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavoriteListComponent(favoriteListModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the parent component on every call and throws on a null result. The single network
     * instance comes from modelProvider caching the model that uses it.
     */
    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
