/*
 * Builds the presenter by fetching a view and a model from their providers and passing both to the
 * module's presenter method. The factory stores only the module and the two providers and caches
 * nothing. When the providers are the component's cached ones, every presenter it makes shares the
 * fragment's view and model.
 */
package com.caltaro.app.fragments.campaignDetail.dagger;

import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailModel;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailPresenter;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignDetailModule_PresenterFactory implements Factory<CampaignDetailPresenter> {
  private final CampaignDetailModule module;

  private final Provider<CampaignDetailView> campaignDetailViewProvider;

  private final Provider<CampaignDetailModel> campaignDetailModelProvider;

  public CampaignDetailModule_PresenterFactory(CampaignDetailModule module,
      Provider<CampaignDetailView> campaignDetailViewProvider,
      Provider<CampaignDetailModel> campaignDetailModelProvider) {
    this.module = module;
    this.campaignDetailViewProvider = campaignDetailViewProvider;
    this.campaignDetailModelProvider = campaignDetailModelProvider;
  }

  @Override
  public CampaignDetailPresenter get() {
    // The view is fetched before the model, so any construction the providers do happens in that
    // order.
    return presenter(module, campaignDetailViewProvider.get(), campaignDetailModelProvider.get());
  }

  public static CampaignDetailModule_PresenterFactory create(CampaignDetailModule module,
      Provider<CampaignDetailView> campaignDetailViewProvider,
      Provider<CampaignDetailModel> campaignDetailModelProvider) {
    return new CampaignDetailModule_PresenterFactory(module, campaignDetailViewProvider, campaignDetailModelProvider);
  }

  public static CampaignDetailPresenter presenter(CampaignDetailModule instance,
      CampaignDetailView view, CampaignDetailModel model) {
    // Rejects a null presenter with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
