/*
 * Wires the sort screen's objects for one SortActivity. The builder takes a SortModule and the
 * application's AppComponent, initialize chains factories into providers, and inject writes the
 * resulting presenter, view and model into the activity. The view, model and presenter providers
 * are wrapped in DoubleCheck, so each object is built once per component and then reused.
 */
package com.caltaro.app.activities.sort.dagger;

import com.caltaro.app.activities.sort.SortActivity;
import com.caltaro.app.activities.sort.SortActivity_MembersInjector;
import com.caltaro.app.activities.sort.mvp.SortModel;
import com.caltaro.app.activities.sort.mvp.SortPresenter;
import com.caltaro.app.activities.sort.mvp.SortView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSortComponent implements SortComponent {
  private Provider<SortView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<SortModel> modelProvider;

  private Provider<SortPresenter> presenterProvider;

  private DaggerSortComponent(SortModule sortModuleParam, AppComponent appComponentParam) {
    initialize(sortModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SortModule sortModuleParam, final AppComponent appComponentParam) {
    // Order matters: the network provider must exist before the model factory, and the view and
    // model providers must exist before the presenter factory, since each factory captures the
    // providers passed to it.
    this.viewProvider = DoubleCheck.provider(SortModule_ViewFactory.create(sortModuleParam));
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(SortModule_ModelFactory.create(sortModuleParam, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            SortModule_PresenterFactory.create(sortModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(SortActivity activity) {
    injectSortActivity(activity);
  }

  private SortActivity injectSortActivity(SortActivity instance) {
    // Getting the presenter first builds the view and model through their cached providers, so the
    // view and model injected next are the same objects the presenter holds.
    SortActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SortActivity_MembersInjector.injectView(instance, viewProvider.get());
    SortActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private SortModule sortModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder sortModule(SortModule sortModule) {
      this.sortModule = Preconditions.checkNotNull(sortModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SortComponent build() {
      // build throws if sortModule or appComponent was never called; the setters above already
      // reject null.
      Preconditions.checkBuilderRequirement(sortModule, SortModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSortComponent(sortModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
