/*
 * Builds the per-screen object graph for DirectionFragment. A Builder collects a DirectionModule
 * and the app-wide AppComponent, the constructor wires providers for the view, network, model and
 * presenter, and inject fills the fragment's fields from them. View, model and presenter are
 * cached once per component, so the presenter and the fragment receive the same view and model.
 */
package com.caltaro.app.fragments.map.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.map.DirectionFragment;
import com.caltaro.app.fragments.map.DirectionFragment_MembersInjector;
import com.caltaro.app.fragments.map.mvp.DirectionModel;
import com.caltaro.app.fragments.map.mvp.DirectionPresenter;
import com.caltaro.app.fragments.map.mvp.DirectionView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDirectionComponent implements DirectionComponent {
  private Provider<DirectionView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<DirectionModel> modelProvider;

  private Provider<DirectionPresenter> presenterProvider;

  private DaggerDirectionComponent(DirectionModule directionModuleParam,
      AppComponent appComponentParam) {
    initialize(directionModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DirectionModule directionModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: networkProvider must exist before the model factory captures it, and the view
    // and model providers must exist before the presenter factory does.
    this.viewProvider = DoubleCheck.provider(DirectionModule_ViewFactory.create(directionModuleParam));
    // Not cached: each get asks appComponent.network() again and rejects a null result.
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(DirectionModule_ModelFactory.create(directionModuleParam, networkProvider));
    // DoubleCheck returns the same presenter on every get for this component's lifetime, which is
    // how DirectionScope is kept.
    this.presenterProvider = DoubleCheck.provider(DirectionModule_PresenterFactory.create(directionModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(DirectionFragment fragment) {
    injectDirectionFragment(fragment);
  }

  /**
   * Injects in the order view, presenter, model, and both view and model are already cached at
   * that point.
   */
  private DirectionFragment injectDirectionFragment(DirectionFragment instance) {
    DirectionFragment_MembersInjector.injectView(instance, viewProvider.get());
    DirectionFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DirectionFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private DirectionModule directionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder directionModule(DirectionModule directionModule) {
      // Passing null throws at once instead of at build time.
      this.directionModule = Preconditions.checkNotNull(directionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DirectionComponent build() {
      // build throws IllegalStateException if either part was never set.
      Preconditions.checkBuilderRequirement(directionModule, DirectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDirectionComponent(directionModule, appComponent);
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
