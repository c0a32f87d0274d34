/*
 * Wires the Havale screen's objects into one HavaleFragment. The Builder needs both a HavaleModule
 * and an AppComponent. initialize then chains the providers: the network comes from the
 * AppComponent, the model from the module plus that network, and the presenter from the module
 * plus the view and model. Each of these three is wrapped in DoubleCheck, so inject hands the
 * fragment the same view and model instances the presenter was built with.
 */
package com.caltaro.app.fragments.havale.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.havale.HavaleFragment;
import com.caltaro.app.fragments.havale.HavaleFragment_MembersInjector;
import com.caltaro.app.fragments.havale.mvp.HavaleModel;
import com.caltaro.app.fragments.havale.mvp.HavalePresenter;
import com.caltaro.app.fragments.havale.mvp.HavaleView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHavaleComponent implements HavaleComponent {
  private Provider<HavaleView> viewProvider;

  private Provider<HavaleModel> modelProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<HavalePresenter> presenterProvider;

  private DaggerHavaleComponent(HavaleModule havaleModuleParam, AppComponent appComponentParam) {
    initialize(havaleModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HavaleModule havaleModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so this view is a single instance for each component.
    this.viewProvider = DoubleCheck.provider(HavaleModule_ViewFactory.create(havaleModuleParam));
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    // Must come after networkProvider is set, because the factory keeps the provider reference
    // passed here. The network is fetched once, when the model is first created.
    this.modelProvider = DoubleCheck.provider(HavaleModule_ModelFactory.create(havaleModuleParam, networkProvider));
    // Assigned last because it depends on both providers above.
    this.presenterProvider = DoubleCheck.provider(HavaleModule_PresenterFactory.create(havaleModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(HavaleFragment fragment) {
    injectHavaleFragment(fragment);
  }

  private HavaleFragment injectHavaleFragment(HavaleFragment instance) {
    // The view is resolved first. Asking for the presenter next reuses this cached view and
    // creates the model, and the following line then receives that same model object.
    HavaleFragment_MembersInjector.injectView(instance, viewProvider.get());
    HavaleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HavaleFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private HavaleModule havaleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public HavaleComponent build() {
      // Throws IllegalStateException if either setter below was never called.
      Preconditions.checkBuilderRequirement(havaleModule, HavaleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHavaleComponent(havaleModule, appComponent);
    }

    public Builder havaleModule(HavaleModule havaleModule) {
      this.havaleModule = Preconditions.checkNotNull(havaleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // Queries the AppComponent on every get. A null network throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
