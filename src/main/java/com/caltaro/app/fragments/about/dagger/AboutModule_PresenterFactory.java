/*
 * Wraps AboutModule.presenter as a provider. get() asks the view and model providers for one
 * instance each, then passes both to the module, which builds the presenter around them. Whether
 * those are the same instances held elsewhere depends on whether the supplied providers cache.
 */
package com.caltaro.app.fragments.about.dagger;

import com.caltaro.app.fragments.about.mvp.AboutModel;
import com.caltaro.app.fragments.about.mvp.AboutPresenter;
import com.caltaro.app.fragments.about.mvp.AboutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutModule_PresenterFactory implements Factory<AboutPresenter> {
  private final AboutModule module;

  private final Provider<AboutView> aboutViewProvider;

  private final Provider<AboutModel> aboutModelProvider;

  public AboutModule_PresenterFactory(AboutModule module, Provider<AboutView> aboutViewProvider,
      Provider<AboutModel> aboutModelProvider) {
    this.module = module;
    this.aboutViewProvider = aboutViewProvider;
    this.aboutModelProvider = aboutModelProvider;
  }

  @Override
  public AboutPresenter get() {
    // The view is resolved before the model. Both are fetched anew on every get(), so any caching
    // lives in the providers passed to create.
    return presenter(module, aboutViewProvider.get(), aboutModelProvider.get());
  }

  public static AboutModule_PresenterFactory create(AboutModule module,
      Provider<AboutView> aboutViewProvider, Provider<AboutModel> aboutModelProvider) {
    return new AboutModule_PresenterFactory(module, aboutViewProvider, aboutModelProvider);
  }

  public static AboutPresenter presenter(AboutModule instance, AboutView aboutView,
      AboutModel aboutModel) {
    return Preconditions.checkNotNull(instance.presenter(aboutView, aboutModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
