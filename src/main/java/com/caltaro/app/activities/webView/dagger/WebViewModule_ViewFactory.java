/*
 * Adapts WebViewModule.view to a Provider; each get asks the module for a new view, and any
 * caching comes from the wrapper the component puts around it.
 */
package com.caltaro.app.activities.webView.dagger;

import com.caltaro.app.activities.webView.mvp.WebViewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewModule_ViewFactory implements Factory<WebViewView> {
  private final WebViewModule module;

  public WebViewModule_ViewFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewView get() {
    return view(module);
  }

  public static WebViewModule_ViewFactory create(WebViewModule module) {
    return new WebViewModule_ViewFactory(module);
  }

  public static WebViewView view(WebViewModule instance) {
    // A null view from the module throws here instead of being returned.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
