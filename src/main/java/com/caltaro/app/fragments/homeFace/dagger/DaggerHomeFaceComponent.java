/*
 * Wires the home-face screen: the Builder collects a HomeFaceModule and an AppComponent,
 * initialize turns the module's factories into providers, and inject hands the fragment its view,
 * presenter and model. The view, model and presenter providers are wrapped in DoubleCheck, so each
 * component builds each of these objects once and returns it on every later get(). The fragment
 * therefore holds the same view and model as its presenter.
 */
package com.caltaro.app.fragments.homeFace.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.homeFace.HomeFaceFragment;
import com.caltaro.app.fragments.homeFace.HomeFaceFragment_MembersInjector;
import com.caltaro.app.fragments.homeFace.mvp.HomeFaceModel;
import com.caltaro.app.fragments.homeFace.mvp.HomeFacePresenter;
import com.caltaro.app.fragments.homeFace.mvp.HomeFaceView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHomeFaceComponent implements HomeFaceComponent {
  private Provider<HomeFaceView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<HomeFaceModel> modelProvider;

  private Provider<HomeFacePresenter> presenterProvider;

  private DaggerHomeFaceComponent(
      HomeFaceModule homeFaceModuleParam, AppComponent appComponentParam) {
    initialize(homeFaceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory keeps the provider field's value at the time it is created.
   * So networkProvider must be set before the model factory, and viewProvider and modelProvider
   * before the presenter factory, or a factory would hold null.
   */
  private void initialize(final HomeFaceModule homeFaceModuleParam, final AppComponent appComponentParam) {
    this.viewProvider =
        DoubleCheck.provider(HomeFaceModule_ViewFactory.create(homeFaceModuleParam));
    // This provider is not cached itself, but only the cached model factory uses it, so the
    // AppComponent's network is read at most once per component.
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            HomeFaceModule_ModelFactory.create(homeFaceModuleParam, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            HomeFaceModule_PresenterFactory.create(homeFaceModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(HomeFaceFragment homeFacFragment) {
    injectHomeFaceFragment(homeFacFragment);
  }

  /**
   * presenterProvider.get() builds the model too, so the modelProvider.get() that follows returns
   * that same instance; a second inject call gives another fragment the same three objects.
   */
  private HomeFaceFragment injectHomeFaceFragment(HomeFaceFragment instance) {
    HomeFaceFragment_MembersInjector.injectView(instance, viewProvider.get());
    HomeFaceFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HomeFaceFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeFaceModule homeFaceModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder homeFaceModule(HomeFaceModule homeFaceModule) {
      this.homeFaceModule = Preconditions.checkNotNull(homeFaceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeFaceComponent build() {
      Preconditions.checkBuilderRequirement(homeFaceModule, HomeFaceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeFaceComponent(homeFaceModule, appComponent);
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
