/*
 * Implements CampaignDetailComponent: the Builder requires a module and an AppComponent, the
 * constructor wires the providers once, and inject writes the view, presenter and model into a
 * fragment. Each scoped binding is wrapped in DoubleCheck, so a component instance creates at most
 * one view, model and presenter and returns those same objects on later requests.
 */
package com.caltaro.app.fragments.campaignDetail.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.campaignDetail.CampaignDetailFragment;
import com.caltaro.app.fragments.campaignDetail.CampaignDetailFragment_MembersInjector;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailModel;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailPresenter;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCampaignDetailComponent implements CampaignDetailComponent {
  private Provider<CampaignDetailView> viewProvider;

  private Provider<CampaignDetailModel> modelProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<CampaignDetailPresenter> presenterProvider;

  private DaggerCampaignDetailComponent(CampaignDetailModule campaignDetailModule, AppComponent appComponent) {
    initialize(campaignDetailModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures provider references when created, so networkProvider must
   * exist before the model factory, and viewProvider and modelProvider before the presenter
   * factory, or those factories would hold null.
   */
  private void initialize(final CampaignDetailModule campaignDetailModule, final AppComponent appComponent) {
    this.viewProvider = DoubleCheck.provider(CampaignDetailModule_ViewFactory.create(campaignDetailModule));
    // Not wrapped in DoubleCheck, so each model build asks AppComponent again; in practice that
    // happens once, because the model provider is cached.
    this.networkProvider = new AppComponentNetworkProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(CampaignDetailModule_ModelFactory.create(campaignDetailModule, networkProvider));
    this.presenterProvider = DoubleCheck.provider(CampaignDetailModule_PresenterFactory.create(campaignDetailModule, viewProvider, modelProvider));
  }

  @Override
  public void inject(CampaignDetailFragment f) {
    injectCampaignDetailFragment(f);
  }

  private CampaignDetailFragment injectCampaignDetailFragment(CampaignDetailFragment instance) {
    CampaignDetailFragment_MembersInjector.injectView(instance, viewProvider.get());
    // Building the presenter pulls the cached view and model, so the fragment's view and model
    // fields refer to the same objects the presenter holds.
    CampaignDetailFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CampaignDetailFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private CampaignDetailModule campaignDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder campaignDetailModule(CampaignDetailModule campaignDetailModule) {
      this.campaignDetailModule = Preconditions.checkNotNull(campaignDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must be called first, and a missing one makes checkBuilderRequirement throw
     * IllegalStateException; the setters already reject null arguments.
     */
    public CampaignDetailComponent build() {
      Preconditions.checkBuilderRequirement(campaignDetailModule, CampaignDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCampaignDetailComponent(campaignDetailModule, appComponent);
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
