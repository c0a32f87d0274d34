/*
 * Fills CampaignsFragment's view, presenter and model fields from three providers. injectMembers
 * asks each provider once per call, in the order view, presenter, model, and assigns the results
 * through the static inject methods, which can also be called alone to set a single field.
 */
package com.caltaro.app.fragments.campaigns;

import com.caltaro.app.fragments.campaigns.mvp.CampaignsModel;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsPresenter;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignsFragment_MembersInjector implements MembersInjector<CampaignsFragment> {
  private final Provider<CampaignsView> viewProvider;

  private final Provider<CampaignsPresenter> presenterProvider;

  private final Provider<CampaignsModel> modelProvider;

  public CampaignsFragment_MembersInjector(
      Provider<CampaignsView> viewProvider,
      Provider<CampaignsPresenter> presenterProvider,
      Provider<CampaignsModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CampaignsFragment> create(
      Provider<CampaignsView> viewProvider,
      Provider<CampaignsPresenter> presenterProvider,
      Provider<CampaignsModel> modelProvider) {
    return new CampaignsFragment_MembersInjector(
        viewProvider,
        presenterProvider,
        modelProvider);
  }

  @Override
  public void injectMembers(CampaignsFragment instance) {
    // Whether get() builds a new instance or returns a shared one depends on how the provider is
    // scoped.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Writes the package-private field directly, so these helpers must sit in the fragment's
   * package.
   */
  public static void injectView(CampaignsFragment instance, CampaignsView view) {
    instance.view = view;
  }

  public static void injectPresenter(CampaignsFragment instance, CampaignsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(CampaignsFragment instance, CampaignsModel model) {
    instance.model = model;
  }
}
