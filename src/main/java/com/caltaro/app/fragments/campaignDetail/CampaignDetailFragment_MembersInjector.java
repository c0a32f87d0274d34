/*
 * Fills the fragment's three injected fields from providers: injectMembers pulls one value from
 * each provider in view, presenter, model order and writes it through the static setters. Other
 * code can call those setters directly with ready-made instances. The setters write
 * package-private fields, which is why this class sits in the fragment's package.
 */
package com.caltaro.app.fragments.campaignDetail;

import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailModel;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailPresenter;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignDetailFragment_MembersInjector implements MembersInjector<CampaignDetailFragment> {
  private final Provider<CampaignDetailView> viewProvider;

  private final Provider<CampaignDetailPresenter> presenterProvider;

  private final Provider<CampaignDetailModel> modelProvider;

  public CampaignDetailFragment_MembersInjector(Provider<CampaignDetailView> viewProvider,
      Provider<CampaignDetailPresenter> presenterProvider,
      Provider<CampaignDetailModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CampaignDetailFragment> create(
      Provider<CampaignDetailView> viewProvider,
      Provider<CampaignDetailPresenter> presenterProvider,
      Provider<CampaignDetailModel> modelProvider) {
    return new CampaignDetailFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(CampaignDetailFragment instance) {
    // Each get may build a new object unless the provider caches; with caching providers, the
    // presenter's view and model are the same objects written to the fields here.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Plain field write with no null check, so a null view is stored as given.
   */
  public static void injectView(CampaignDetailFragment instance, CampaignDetailView view) {
    instance.view = view;
  }

  public static void injectPresenter(CampaignDetailFragment instance,
      CampaignDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(CampaignDetailFragment instance, CampaignDetailModel model) {
    instance.model = model;
  }
}
