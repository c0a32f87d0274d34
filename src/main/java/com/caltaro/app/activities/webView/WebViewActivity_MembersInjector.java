/*
 * Assigns the presenter, view and model to the matching fields of a WebViewActivity. injectMembers
 * pulls one instance from each provider and hands it to the static per-field setters, which can
 * also be called directly with instances already built, as DaggerWebViewComponent does. The
 * setters write package-visible fields, so this class has to share the activity's package.
 */
package com.caltaro.app.activities.webView;

import com.caltaro.app.activities.webView.mvp.WebViewModel;
import com.caltaro.app.activities.webView.mvp.WebViewPresenter;
import com.caltaro.app.activities.webView.mvp.WebViewView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewPresenter> presenterProvider;

  private final Provider<WebViewView> viewProvider;

  private final Provider<WebViewModel> modelProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewPresenter> presenterProvider,
      Provider<WebViewView> viewProvider, Provider<WebViewModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  // Static factory with the same arguments as the constructor; it adds no checks.
  public static MembersInjector<WebViewActivity> create(
      Provider<WebViewPresenter> presenterProvider, Provider<WebViewView> viewProvider,
      Provider<WebViewModel> modelProvider) {
    return new WebViewActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Fetches the presenter first; when the providers are the cached ones from
    // DaggerWebViewComponent, building the presenter also builds the view and model, and the next
    // two calls return those same instances.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // The value is stored without a null check, so a null argument leaves the field null.
  public static void injectPresenter(WebViewActivity instance, WebViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(WebViewActivity instance, WebViewView view) {
    instance.view = view;
  }

  public static void injectModel(WebViewActivity instance, WebViewModel model) {
    instance.model = model;
  }
}
