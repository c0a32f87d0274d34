/*
 * Adapts WebViewModule.model to a Provider: each get pulls a network instance from its provider
 * and asks the module for a new model, with no caching of its own.
 */
package com.caltaro.app.activities.webView.dagger;

import com.caltaro.app.activities.webView.mvp.WebViewModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewModule_ModelFactory implements Factory<WebViewModel> {
  private final WebViewModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public WebViewModule_ModelFactory(WebViewModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public WebViewModel get() {
    // Each call builds a fresh model; the component wraps this factory in DoubleCheck to get a
    // single instance.
    return model(module, caltaroNetworkProvider.get());
  }

  public static WebViewModule_ModelFactory create(WebViewModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new WebViewModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static WebViewModel model(WebViewModule instance, CaltaroNetwork caltaroNetwork) {
    // A null from the module's model method becomes an exception with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
