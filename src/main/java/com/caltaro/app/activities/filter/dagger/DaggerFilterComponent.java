/*
 * Builds the filter screen's object graph from a FilterModule and a parent AppComponent, then
 * injects the presenter, view and model into FilterActivity. initialize chains the providers: the
 * model takes its network from the AppComponent, and the presenter takes the view and the model.
 * The view, model and presenter providers are wrapped in DoubleCheck. Each component instance
 * therefore creates one of each on the first get and returns that same object afterwards, so the
 * injected presenter holds the very view and model injected beside it.
 */
package com.caltaro.app.activities.filter.dagger;

import com.caltaro.app.activities.filter.FilterActivity;
import com.caltaro.app.activities.filter.FilterActivity_MembersInjector;
import com.caltaro.app.activities.filter.mvp.FilterModel;
import com.caltaro.app.activities.filter.mvp.FilterPresenter;
import com.caltaro.app.activities.filter.mvp.FilterView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFilterComponent implements FilterComponent {
  private Provider<FilterView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<FilterModel> modelProvider;

  private Provider<FilterPresenter> presenterProvider;

  private DaggerFilterComponent(FilterModule filterModuleParam, AppComponent appComponentParam) {
    initialize(filterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory captures provider references when it is created.
   * networkProvider must exist before the model factory, and the view and model providers before
   * the presenter factory.
   */
  private void initialize(final FilterModule filterModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = DoubleCheck.provider(FilterModule_ViewFactory.create(filterModuleParam));
    // This provider is not cached, so each get calls appComponent.network(). It is only reached
    // when the cached model is first built.
    this.networkProvider = new com_caltaro_app_app_dagger_AppComponent_network(appComponentParam);
    this.modelProvider = DoubleCheck.provider(FilterModule_ModelFactory.create(filterModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(FilterModule_PresenterFactory.create(filterModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(FilterActivity target) {
    injectFilterActivity(target);
  }

  /**
   * presenterProvider.get() runs first and builds the view and model through their providers, so
   * the two later gets return those cached instances.
   */
  private FilterActivity injectFilterActivity(FilterActivity instance) {
    FilterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    FilterActivity_MembersInjector.injectView(instance, viewProvider.get());
    FilterActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private FilterModule filterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder filterModule(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if filterModule or appComponent was never set; the setters
     * already reject null.
     */
    public FilterComponent build() {
      Preconditions.checkBuilderRequirement(filterModule, FilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFilterComponent(filterModule, appComponent);
    }
  }

  private static class com_caltaro_app_app_dagger_AppComponent_network implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    com_caltaro_app_app_dagger_AppComponent_network(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null from network() throws NullPointerException with this message rather than reaching
      // the model.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
