/*
 * Adapts CampaignsModule.presenter into a Provider. Each get resolves the view and then the model
 * from their providers and hands both to the module. Whether the presenter shares those instances
 * with other consumers depends entirely on what the supplied providers return.
 */
package com.caltaro.app.fragments.campaigns.dagger;

import com.caltaro.app.fragments.campaigns.mvp.CampaignsModel;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsPresenter;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsModule_PresenterFactory implements Factory<CampaignsPresenter> {
  private final CampaignsModule module;

  private final Provider<CampaignsView> campaignsViewProvider;

  private final Provider<CampaignsModel> campaignsModelProvider;

  public CampaignsModule_PresenterFactory(
      CampaignsModule module,
      Provider<CampaignsView> campaignsViewProvider,
      Provider<CampaignsModel> campaignsModelProvider) {
    this.module = module;
    this.campaignsViewProvider = campaignsViewProvider;
    this.campaignsModelProvider = campaignsModelProvider;
  }

  @Override
  public CampaignsPresenter get() {
    // The view is resolved before the model; if the providers are memoizing, the presenter
    // receives exactly the instances that were, or will be, injected elsewhere.
    return presenter(module, campaignsViewProvider.get(), campaignsModelProvider.get());
  }

  public static CampaignsModule_PresenterFactory create(
      CampaignsModule module,
      Provider<CampaignsView> campaignsViewProvider,
      Provider<CampaignsModel> campaignsModelProvider) {
    return new CampaignsModule_PresenterFactory(
        module, campaignsViewProvider, campaignsModelProvider);
  }

  /**
   * Static entry point with no factory instance; a null presenter from the module is turned into a
   * NullPointerException with the given message.
   */
  public static CampaignsPresenter presenter(
      CampaignsModule instance, CampaignsView view, CampaignsModel model) {
    return Preconditions.checkNotNull(
        instance.presenter(view, model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
