/*
 * Builds the object graph for the store-search screen. The Builder collects a SearchInStoreModule
 * and an AppComponent, initialize wires the providers, and inject hands the activity its
 * presenter, view and model. The view, model and presenter providers are each wrapped in
 * DoubleCheck, so each object is created at most once per component. The presenter therefore holds
 * the same view and model instances that the activity receives.
 */
package com.caltaro.app.activities.searchInStore.dagger;

import com.caltaro.app.activities.searchInStore.SearchInStoreActivity;
import com.caltaro.app.activities.searchInStore.SearchInStoreActivity_MembersInjector;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreModel;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStorePresenter;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchInStoreComponent implements SearchInStoreComponent {
  private Provider<SearchInStoreView> viewProvider;

  private Provider<SearchInStoreModel> modelProvider;

  private Provider<SearchInStorePresenter> presenterProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private DaggerSearchInStoreComponent(SearchInStoreModule searchInStoreModuleParam,
      AppComponent appComponentParam) {

    initialize(searchInStoreModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SearchInStoreModule searchInStoreModuleParam,
      final AppComponent appComponentParam) {
    // The view and network providers must exist before the model and presenter providers are
    // built, because those factories take them as arguments; in any other order the factories
    // would get null fields.
    this.viewProvider = DoubleCheck.provider(SearchInStoreModule_ViewFactory.create(searchInStoreModuleParam));
    // Wraps AppComponent.network() as a Provider; it is called only when the cached model is first
    // created.
    this.networkProvider = new com_caltaro_app_app_dagger_AppComponent_network(appComponentParam);
    this.modelProvider = DoubleCheck.provider(SearchInStoreModule_ModelFactory.create(searchInStoreModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(SearchInStoreModule_PresenterFactory.create(searchInStoreModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(SearchInStoreActivity searchInStoreActivity) {
    injectSearchInStoreActivity(searchInStoreActivity);
  }

  private SearchInStoreActivity injectSearchInStoreActivity(
      SearchInStoreActivity instance) {
    // The presenter is requested first, which creates the view and model through their cached
    // providers. The next two calls then return those same instances.
    SearchInStoreActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SearchInStoreActivity_MembersInjector.injectView(instance, viewProvider.get());
    SearchInStoreActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchInStoreModule searchInStoreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchInStoreModule(SearchInStoreModule searchInStoreModule) {
      // A null module is rejected at once, so build never sees a value that was set but null.
      this.searchInStoreModule = Preconditions.checkNotNull(searchInStoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchInStoreComponent build() {
      // build fails if either setter was never called; both dependencies are required.
      Preconditions.checkBuilderRequirement(searchInStoreModule, SearchInStoreModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchInStoreComponent(searchInStoreModule, appComponent);
    }
  }

  private static class com_caltaro_app_app_dagger_AppComponent_network implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    com_caltaro_app_app_dagger_AppComponent_network(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null from AppComponent.network() becomes a NullPointerException with this message
      // instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
