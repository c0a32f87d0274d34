/*
 * Fills the three injected fields of AboutFragment with one instance from each provider. create
 * wraps the providers, and injectMembers fetches from them in the order view, presenter, model.
 * Each value is assigned through a static helper that writes the package-visible field directly,
 * which requires this class to be in the fragment's package.
 */
package com.caltaro.app.fragments.about;

import com.caltaro.app.fragments.about.mvp.AboutModel;
import com.caltaro.app.fragments.about.mvp.AboutPresenter;
import com.caltaro.app.fragments.about.mvp.AboutView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutView> viewProvider;
  private final Provider<AboutPresenter> presenterProvider;
  private final Provider<AboutModel> modelProvider;

  public AboutFragment_MembersInjector(
      Provider<AboutView> viewProvider,
      Provider<AboutPresenter> presenterProvider,
      Provider<AboutModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AboutView> viewProvider,
      Provider<AboutPresenter> presenterProvider,
      Provider<AboutModel> modelProvider) {
    return new AboutFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Each injectMembers call asks every provider again, so whether fragments share instances
    // depends on how the providers are scoped.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectView(AboutFragment instance, AboutView view) {
    instance.view = view;
  }

  public static void injectPresenter(AboutFragment instance, AboutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(AboutFragment instance, AboutModel model) {
    instance.model = model;
  }
}
