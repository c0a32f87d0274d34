/*
 * Builds the process-guide object graph from a module and an app component, then fills a
 * fragment's fields from it. initialize wires the providers once: the model depends on the network
 * taken from the app component, and the presenter depends on the view and model. The view, model
 * and presenter are wrapped in DoubleCheck, so each component instance creates each of them at
 * most once and gives the same objects to every fragment it injects.
 */
package com.caltaro.app.fragments.processGuide.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.processGuide.ProcessGuideFragment;
import com.caltaro.app.fragments.processGuide.ProcessGuideFragment_MembersInjector;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideModel;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuidePresenter;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerProcessGuideComponent implements ProcessGuideComponent {
  private Provider<ProcessGuideView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<ProcessGuideModel> modelProvider;

  private Provider<ProcessGuidePresenter> presenterProvider;

  private DaggerProcessGuideComponent(ProcessGuideModule processGuideModuleParam,
      AppComponent appComponentParam) {
    initialize(processGuideModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProcessGuideModule processGuideModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: the view and network providers must be assigned before the model and
    // presenter factories capture them, or those factories would hold null providers.
    this.viewProvider = DoubleCheck.provider(ProcessGuideModule_ViewFactory.create(processGuideModuleParam));
    // Not cached itself, so appComponent.network() runs whenever the model factory runs; because
    // the model is cached, that happens once per component.
    this.networkProvider = new AppNetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(ProcessGuideModule_ModelFactory.create(processGuideModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(ProcessGuideModule_PresenterFactory.create(processGuideModuleParam, viewProvider, modelProvider));

  }

  @Override
  public void inject(ProcessGuideFragment processGuideFragment) {

    injectProcessGuideFragment(processGuideFragment);
  }

  /**
   * The presenter is read before the model, but its factory already pulled the cached model, so
   * the fragment and presenter share one model instance.
   */
  private ProcessGuideFragment injectProcessGuideFragment(ProcessGuideFragment instance) {
    ProcessGuideFragment_MembersInjector.injectView(instance, viewProvider.get());
    ProcessGuideFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ProcessGuideFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  private static class AppNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network from the app component fails here with a NullPointerException instead of
      // reaching the model.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ProcessGuideModule processGuideModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder processGuideModule(ProcessGuideModule processGuideModule) {
      this.processGuideModule = Preconditions.checkNotNull(processGuideModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProcessGuideComponent build() {
      // build throws IllegalStateException if either input was never supplied; the setters above
      // separately reject null arguments.
      Preconditions.checkBuilderRequirement(processGuideModule, ProcessGuideModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProcessGuideComponent(processGuideModule, appComponent);
    }
  }
}
