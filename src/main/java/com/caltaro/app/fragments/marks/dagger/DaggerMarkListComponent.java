/*
 * Builds the mark-list object graph from a MarkListModule and a parent AppComponent and fills a
 * fragment's fields. Providers are wired once in initialize, in dependency order: view; network
 * from the parent; model on the network; presenter on view and model. View, model and presenter
 * are each wrapped by DoubleCheck, so one component creates each at most once. As a result, the
 * presenter holds the same view and model the fragment receives.
 */
package com.caltaro.app.fragments.marks.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.marks.MarkListFragment;
import com.caltaro.app.fragments.marks.MarkListFragment_MembersInjector;
import com.caltaro.app.fragments.marks.mvp.MarkListModel;
import com.caltaro.app.fragments.marks.mvp.MarkListPresenter;
import com.caltaro.app.fragments.marks.mvp.MarkListView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMarkListComponent implements MarkListComponent {
  private Provider<MarkListView> viewProvider;

  /**
   * Not cached: each get asks the parent component again, but it is read only when the model is
   * first created.
   */
  private Provider<CaltaroNetwork> networkProvider;

  private Provider<MarkListModel> modelProvider;

  private Provider<MarkListPresenter> presenterProvider;

  private DaggerMarkListComponent(MarkListModule markListModuleParam, AppComponent appComponent) {

    initialize(markListModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MarkListModule markListModuleParam, final AppComponent appComponent) {
    // Each factory receives provider fields assigned above it, so reordering these lines would
    // hand a factory a null provider.
    this.viewProvider = DoubleCheck.provider(MarkListModule_ViewFactory.create(markListModuleParam));
    this.networkProvider = new com_caltaro_app_app_dagger_AppComponent_network(appComponent);
    this.modelProvider = DoubleCheck.provider(MarkListModule_ModelFactory.create(markListModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(MarkListModule_PresenterFactory.create(markListModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(MarkListFragment fragment) {
    injectMarkListFragment(fragment);
  }

  /**
   * Reading the presenter creates the model through the cached provider, so the later model read
   * gets that same instance.
   */
  private MarkListFragment injectMarkListFragment(MarkListFragment instance) {
    MarkListFragment_MembersInjector.injectView(instance, viewProvider.get());
    MarkListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MarkListFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private MarkListModule markListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder markListModule(MarkListModule markListModule) {
      // A null argument throws here at once, not later in build.
      this.markListModule = Preconditions.checkNotNull(markListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MarkListComponent build() {
      // Both parts are required; a missing one makes build throw IllegalStateException naming its
      // class.
      Preconditions.checkBuilderRequirement(markListModule, MarkListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMarkListComponent(markListModule, appComponent);
    }
  }

  /**
   * Passes CaltaroNetwork through from the parent AppComponent and rejects a null result.
   */
  private static class com_caltaro_app_app_dagger_AppComponent_network implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    com_caltaro_app_app_dagger_AppComponent_network(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
