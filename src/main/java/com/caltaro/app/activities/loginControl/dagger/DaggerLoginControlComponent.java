/*
 * Wires the object graph for the login-control screen. A builder collects the module and the
 * app-wide component, and initialize then creates cached providers for the view, model and
 * presenter, taking the network from the app component. Inject writes one presenter, view and
 * model into the activity. Each of these providers is wrapped in DoubleCheck, so each object is
 * created once per component and the presenter holds the same view and model the activity
 * receives.
 */
package com.caltaro.app.activities.loginControl.dagger;

import com.caltaro.app.activities.loginControl.LoginControlActivity;
import com.caltaro.app.activities.loginControl.LoginControlActivity_MembersInjector;
import com.caltaro.app.activities.loginControl.mvp.LoginControlModel;
import com.caltaro.app.activities.loginControl.mvp.LoginControlPresenter;
import com.caltaro.app.activities.loginControl.mvp.LoginControlView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginControlComponent implements LoginControlComponent {
  private Provider<LoginControlView> viewProvider;

  private Provider<LoginControlModel> modelProvider;

  private Provider<LoginControlPresenter> presenterProvider;

  /**
   * Not cached, so each get asks the app component for the network again.
   */
  private Provider<CaltaroNetwork> networkProvider;

  private DaggerLoginControlComponent(
      Builder builder, AppComponent component) {  
    initialize(builder, component);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers are built in dependency order: the view and network first, then the model that needs
   * the network, then the presenter that needs both.
   */
  private void initialize(final Builder builder, final AppComponent component) {

    // DoubleCheck keeps the first result, so later gets return the same view.
    this.viewProvider =
        DoubleCheck.provider(LoginControlModule_ViewFactory.create(builder.loginControlModule));

    this.networkProvider = new NetworkProvider(component);

    this.modelProvider =
        DoubleCheck.provider(
            LoginControlModule_ModelFactory.create(
                builder.loginControlModule, networkProvider));

    this.presenterProvider =
        DoubleCheck.provider(
            LoginControlModule_PresenterFactory.create(
                builder.loginControlModule, viewProvider, modelProvider));
  }

  @Override
  public void inject(LoginControlActivity activity) {  
    injectLoginControlActivity(activity);
  }

  /**
   * Fetching the presenter first creates the view and model through their cached providers, so the
   * next two gets return those same objects.
   */
  private LoginControlActivity injectLoginControlActivity(LoginControlActivity instance) {  
    LoginControlActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    LoginControlActivity_MembersInjector.injectView(instance, viewProvider.get());
    LoginControlActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginControlModule loginControlModule;

    private AppComponent appComponent;

    private Builder() {  }

    public LoginControlComponent build() { 
      // Both inputs are required, so build fails at once instead of producing a component with a
      // missing dependency.
      if (loginControlModule == null) {
        throw new IllegalStateException(LoginControlModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginControlComponent(this, appComponent);
    }

    public Builder loginControlModule(LoginControlModule loginControlModule) { 
      // Null is rejected here with a NullPointerException, so the check in build only catches a
      // setter that was never called.
      this.loginControlModule = Preconditions.checkNotNull(loginControlModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) { 
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network from the app component becomes an immediate error with this message.
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
