/*
 * Wraps AboutModule.model as a provider. Each get() fetches a CaltaroNetwork from the held
 * provider and hands it to the module, so every call builds a fresh AboutModel unless the caller
 * caches the result.
 */
package com.caltaro.app.fragments.about.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.about.mvp.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutModule_ModelFactory implements Factory<AboutModel> {
  private final AboutModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public AboutModule_ModelFactory(AboutModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public AboutModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static AboutModule_ModelFactory create(AboutModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new AboutModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static AboutModel model(AboutModule instance, CaltaroNetwork caltaroNetwork) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so it never reaches injection.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
