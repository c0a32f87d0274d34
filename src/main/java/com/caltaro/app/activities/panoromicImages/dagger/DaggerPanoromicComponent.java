/*
 * Builds the panoramic screen's object graph and injects it into the activity. The builder
 * collects a PanoromicModule and an AppComponent, and the constructor wires the factory providers
 * once. inject then takes the presenter, view and model from those providers and puts them into
 * the activity's fields. All three are wrapped in DoubleCheck, so one component instance hands out
 * a single view, model and presenter, and the presenter holds the same view and model that the
 * activity receives.
 */
package com.caltaro.app.activities.panoromicImages.dagger;

import com.caltaro.app.activities.panoromicImages.PanoromicActivity;
import com.caltaro.app.activities.panoromicImages.PanoromicActivity_MembersInjector;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicModel;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicPresenter;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPanoromicComponent implements PanoromicComponent {
  private Provider<PanoromicView> viewProvider;

  private Provider<PanoromicModel> modelProvider;

  private Provider<PanoromicPresenter> presenterProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private DaggerPanoromicComponent(PanoromicModule panoromicModuleParam,
      AppComponent appComponentParam) {
    initialize(panoromicModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields as they are when it is created,
   * so the network provider must exist before the model factory, and the view and model providers
   * must exist before the presenter factory. Otherwise a factory would hold null.
   */
  private void initialize(final PanoromicModule panoromicModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider =
        DoubleCheck.provider(PanoromicModule_ViewFactory.create(panoromicModuleParam));
    // This provider does not cache. It asks the AppComponent on every get, but the model that uses
    // it is cached, so it runs at most once per component.
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(PanoromicModule_ModelFactory.create(panoromicModuleParam,
            networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(PanoromicModule_PresenterFactory.create(panoromicModuleParam,
            viewProvider, modelProvider));
  }

  @Override
    public void inject(PanoromicActivity activity) {
    injectPanoromicActivity(activity);
  }

  private PanoromicActivity injectPanoromicActivity(PanoromicActivity instance) {
    // Fetching the presenter first creates the view and model through the cached providers, so the
    // next two lines receive those same instances.
    PanoromicActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    PanoromicActivity_MembersInjector.injectView(instance, viewProvider.get());
    PanoromicActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private PanoromicModule panoromicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder panoromicModule(PanoromicModule panoromicModule) {
      this.panoromicModule = Preconditions.checkNotNull(panoromicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PanoromicComponent build() {
      // build throws IllegalStateException if either part was never set, and the setters reject
      // null with a NullPointerException.
      Preconditions.checkBuilderRequirement(panoromicModule, PanoromicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPanoromicComponent(panoromicModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
