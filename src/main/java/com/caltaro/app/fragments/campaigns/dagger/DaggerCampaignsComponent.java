/*
 * Implements CampaignsComponent by wiring the module factories into providers once, at
 * construction. The Builder collects a CampaignsModule and an AppComponent, and build refuses to
 * proceed unless both were set. The view, model and presenter providers are memoized, so one
 * component instance creates each object at most once. The presenter is built from those same
 * memoized view and model providers, which means the fragment and its presenter share one view and
 * one model.
 */
package com.caltaro.app.fragments.campaigns.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.campaigns.CampaignsFragment;
import com.caltaro.app.fragments.campaigns.CampaignsFragment_MembersInjector;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsModel;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsPresenter;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCampaignsComponent implements CampaignsComponent {
  /**
   * Assigned only in initialize and read by the injection method afterwards.
   */
  private Provider<CampaignsView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<CampaignsModel> modelProvider;

  private Provider<CampaignsPresenter> presenterProvider;

  private DaggerCampaignsComponent(
      CampaignsModule campaignsModuleParam, AppComponent appComponentParam) {

    // All providers exist before the constructor returns, so inject can be called on any built
    // component.
    initialize(campaignsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final CampaignsModule campaignsModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so later calls return that same CampaignsView.
    this.viewProvider =
        DoubleCheck.provider(CampaignsModule_ViewFactory.create(campaignsModuleParam));
    // Not cached itself; it asks AppComponent again on each get, but the model provider below
    // calls it only once.
    this.networkProvider = new NetworkProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            CampaignsModule_ModelFactory.create(campaignsModuleParam, networkProvider));
    // Must come after the view and model providers, because it captures those exact memoized
    // providers.
    this.presenterProvider =
        DoubleCheck.provider(
            CampaignsModule_PresenterFactory.create(
                campaignsModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(CampaignsFragment campaignsFragment) {
    injectCampaignsFragment(campaignsFragment);
  }

  /**
   * Injection order: view, then presenter, then model. Because the presenter provider reuses the
   * memoized view and model, example: the fragment's view and model fields hold the same objects
   * the presenter was constructed with.
   */
  private CampaignsFragment injectCampaignsFragment(CampaignsFragment instance) {
    CampaignsFragment_MembersInjector.injectView(instance, viewProvider.get());
    CampaignsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CampaignsFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private CampaignsModule campaignsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Passing null fails immediately with a NullPointerException, not later at build time.
     */
    public Builder campaignsModule(CampaignsModule campaignsModule) {
      this.campaignsModule = Preconditions.checkNotNull(campaignsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent makes checkBuilderRequirement throw an
     * IllegalStateException naming the missing class.
     */
    public CampaignsComponent build() {
      Preconditions.checkBuilderRequirement(campaignsModule, CampaignsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCampaignsComponent(campaignsModule, appComponent);
    }
  }

  /**
   * Bridges AppComponent.network into the Provider interface so the model factory can depend on
   * it.
   */
  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network from AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
