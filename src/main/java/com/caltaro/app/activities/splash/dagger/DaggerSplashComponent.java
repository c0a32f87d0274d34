/*
 * Builds the splash screen's object graph from a SplashModule and an AppComponent and injects it
 * into a SplashActivity. The builder checks that both inputs are set, the constructor wires the
 * providers in initialize, and inject hands the activity a presenter, view and model taken from
 * those providers. The view, model and presenter providers are wrapped in DoubleCheck, so one
 * component instance creates each of them at most once and then shares it.
 */
package com.caltaro.app.activities.splash.dagger;

import com.caltaro.app.activities.splash.SplashActivity;
import com.caltaro.app.activities.splash.SplashActivity_MembersInjector;
import com.caltaro.app.activities.splash.mvp.SplashModel;
import com.caltaro.app.activities.splash.mvp.SplashPresenter;
import com.caltaro.app.activities.splash.mvp.SplashView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<SplashView> viewProvider;

  private Provider<SplashModel> modelProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<SplashPresenter> presenterProvider;

  private DaggerSplashComponent(SplashModule splashModuleParam, AppComponent appComponentParam) {
    initialize(splashModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SplashModule splashModuleParam, final AppComponent appComponentParam) {
    // Order matters here: each factory captures the provider fields it depends on when it is
    // created. So network must be assigned before the model factory, and view and model before the
    // presenter factory, or a null provider would be captured.
    this.viewProvider = DoubleCheck.provider(SplashModule_ViewFactory.create(splashModuleParam));
    this.networkProvider = new NetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(SplashModule_ModelFactory.create(splashModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(SplashModule_PresenterFactory.create(splashModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Asking for the presenter first builds the cached view and model it needs, so the next two
    // calls return those same instances and the activity shares them with its presenter.
    SplashActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SplashActivity_MembersInjector.injectView(instance, viewProvider.get());
    SplashActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if splashModule or appComponent was never set; the setters
     * already reject a null argument with NullPointerException.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }
  }

  /**
   * Not cached: every get asks the app component for its network again, and a null result throws
   * NullPointerException with the given message.
   */
  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
