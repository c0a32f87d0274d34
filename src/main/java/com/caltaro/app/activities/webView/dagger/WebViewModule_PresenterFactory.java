/*
 * Adapts WebViewModule.presenter to a Provider by taking a view and a model from the given
 * providers on each get and passing both to the module.
 */
package com.caltaro.app.activities.webView.dagger;

import com.caltaro.app.activities.webView.mvp.WebViewModel;
import com.caltaro.app.activities.webView.mvp.WebViewPresenter;
import com.caltaro.app.activities.webView.mvp.WebViewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewModule_PresenterFactory implements Factory<WebViewPresenter> {
  private final WebViewModule module;

  private final Provider<WebViewView> viewProvider;

  private final Provider<WebViewModel> modelProvider;

  public WebViewModule_PresenterFactory(WebViewModule module, Provider<WebViewView> viewProvider,
      Provider<WebViewModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebViewPresenter get() {
    // The view is requested before the model, and nothing is cached here, so whether instances are
    // reused across calls depends on the providers supplied.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static WebViewModule_PresenterFactory create(WebViewModule module,
      Provider<WebViewView> viewProvider, Provider<WebViewModel> modelProvider) {
    return new WebViewModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static WebViewPresenter presenter(WebViewModule instance, WebViewView view,
      WebViewModel model) {
    // A null presenter from the module ends in an exception that carries this message.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
