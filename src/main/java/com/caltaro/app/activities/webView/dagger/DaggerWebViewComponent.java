/*
 * Implements WebViewComponent by wiring WebViewModule's provider methods into cached providers and
 * filling a WebViewActivity's fields from them. Construction goes through Builder, which requires
 * both the module and the AppComponent before build. initialize links the providers in dependency
 * order: the view, then the network from AppComponent, then the model on the network, then the
 * presenter on the view and model. Each of the three module-backed providers is wrapped in
 * DoubleCheck, so one component instance hands out a single view, model and presenter.
 */
package com.caltaro.app.activities.webView.dagger;

import com.caltaro.app.activities.webView.WebViewActivity;
import com.caltaro.app.activities.webView.WebViewActivity_MembersInjector;
import com.caltaro.app.activities.webView.mvp.WebViewModel;
import com.caltaro.app.activities.webView.mvp.WebViewPresenter;
import com.caltaro.app.activities.webView.mvp.WebViewView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWebViewComponent implements WebViewComponent {
  private Provider<CaltaroNetwork> networkProvider;

  private Provider<WebViewView> viewProvider;

  private Provider<WebViewModel> modelProvider;

  private Provider<WebViewPresenter> presenterProvider;

  private DaggerWebViewComponent(WebViewModule webViewModuleParam,
      AppComponent appComponentParam) {

    initialize(webViewModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WebViewModule webViewModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so the activity's view field and the view passed to the
    // presenter are the same object.
    this.viewProvider = DoubleCheck.provider(WebViewModule_ViewFactory.create(webViewModuleParam));
    // Not cached: each get asks AppComponent again, though the model provider calls it only once
    // because the model itself is cached.
    this.networkProvider = new NetworkProvider(appComponentParam);
    // Takes networkProvider as input, so it has to be created after it.
    this.modelProvider = DoubleCheck.provider(WebViewModule_ModelFactory.create(webViewModuleParam, networkProvider));
    // Created last because it reads both viewProvider and modelProvider; its first get builds the
    // view and model too if they do not exist yet.
    this.presenterProvider = DoubleCheck.provider(WebViewModule_PresenterFactory.create(webViewModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    // Fetching the presenter first builds the view and model it needs, so the next two gets return
    // those cached instances.
    WebViewActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    WebViewActivity_MembersInjector.injectView(instance, viewProvider.get());
    WebViewActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network from AppComponent throws here, on the first model request, instead of
      // reaching the model's constructor.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private WebViewModule webViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder webViewModule(WebViewModule webViewModule) {
      // Null is rejected when set, so a later build failure can only mean this setter was never
      // called.
      this.webViewModule = Preconditions.checkNotNull(webViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WebViewComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped.
      Preconditions.checkBuilderRequirement(webViewModule, WebViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebViewComponent(webViewModule, appComponent);
    }
  }
}
