/*
 * Builds the login screen's object graph and injects it into LoginActivity. The Builder collects a
 * LoginModule and the AppComponent, and both are required. initialize chains the providers: the
 * model is built from the module plus the network client taken from AppComponent, and the
 * presenter from the same view and model providers. The view, model and presenter providers are
 * each wrapped in DoubleCheck, so one component yields one view, one model and one presenter. The
 * presenter and the activity's fields share those instances.
 */
package com.caltaro.app.activities.login.dagger;

import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.login.LoginActivity_MembersInjector;
import com.caltaro.app.activities.login.mvp.LoginModel;
import com.caltaro.app.activities.login.mvp.LoginPresenter;
import com.caltaro.app.activities.login.mvp.LoginView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<CaltaroNetwork> networkProvider;

  private Provider<LoginModel> modelProvider;

  private Provider<LoginPresenter> presenterProvider;

  private Provider<LoginView> viewProvider;

  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    initialize(loginModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    // Created first because the presenter factory takes this exact cached provider, so the
    // presenter and the activity end up holding the same LoginView.
    this.viewProvider = DoubleCheck.provider(LoginModule_ViewFactory.create(loginModuleParam));
    // Not cached: each get asks AppComponent again. It is only reached when the cached model
    // provider builds its single model.
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(LoginModule_ModelFactory.create(loginModuleParam, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            LoginModule_PresenterFactory.create(loginModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Getting the presenter first builds the view and model through their cached providers, so the
    // next two calls return those same instances.
    LoginActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    LoginActivity_MembersInjector.injectView(instance, viewProvider.get());
    LoginActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder loginModule(LoginModule loginModule) {
      // Null is rejected as soon as it is set, not later at build time.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // Build throws if either setter was never called.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network client from AppComponent throws here with this message instead of reaching
      // the model.
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
