/*
 * Assembles the objects a HomeFragment needs: its view, model and presenter. build() demands both
 * a HomeModule and an AppComponent, then initialize wires one provider per binding, each wrapped
 * in DoubleCheck so it creates its object on the first get() and returns that same instance
 * afterwards. The presenter is built from those cached view and model providers, so it shares the
 * very instances that are injected into the fragment.
 */
package com.caltaro.app.fragments.home.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.home.HomeFragment;
import com.caltaro.app.fragments.home.HomeFragment_MembersInjector;
import com.caltaro.app.fragments.home.mvp.HomeModel;
import com.caltaro.app.fragments.home.mvp.HomePresenter;
import com.caltaro.app.fragments.home.mvp.HomeView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeView> viewProvider;

  private Provider<HomeModel> modelProvider;

  private Provider<HomePresenter> presenterProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private DaggerHomeComponent(HomeModule homeModuleParam, AppComponent appComponentParam) {
    initialize(homeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final HomeModule homeModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = DoubleCheck.provider(HomeModule_ViewFactory.create(homeModuleParam));
    // The model factory gets an adapter over the AppComponent, so network() is called only when
    // the model is first built, not during initialize.
    this.modelProvider =
        DoubleCheck.provider(
            HomeModule_ModelFactory.create(
                homeModuleParam,
                networkProvider = new AppComponentNetworkProvider(appComponentParam)));
    // Set last because it needs the view and model providers already assigned.
    this.presenterProvider =
        DoubleCheck.provider(
            HomeModule_PresenterFactory.create(homeModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * Every field receives a cached instance, so a second inject on another fragment gets the same
   * view, presenter and model.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectView(instance, viewProvider.get());
    HomeFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HomeFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(homeModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network fails here with NullPointerException, when the model is first created,
      // rather than at build().
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
