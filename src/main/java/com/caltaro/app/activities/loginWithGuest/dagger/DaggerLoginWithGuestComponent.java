/*
 * Wires the guest screen's view, model and presenter for one activity and injects them into it.
 * The builder needs a module, which supplies the activity-bound objects, and an app component,
 * which supplies the network service; build fails without either one. initialize creates the
 * providers in dependency order: view, network, model (which needs network), then presenter (which
 * needs view and model). The view, model and presenter providers are wrapped in DoubleCheck, so
 * each object is created once per component instance and then shared. The network service is
 * fetched from the app component on every get.
 */
package com.caltaro.app.activities.loginWithGuest.dagger;

import com.caltaro.app.activities.loginWithGuest.LoginWithGuestActivity;
import com.caltaro.app.activities.loginWithGuest.LoginWithGuestActivity_MembersInjector;
import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestModel;
import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestPresenter;
import com.caltaro.app.activities.loginWithGuest.mvp.LoginWithGuestView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginWithGuestComponent implements LoginWithGuestComponent {
  private Provider<LoginWithGuestView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<LoginWithGuestModel> modelProvider;

  private Provider<LoginWithGuestPresenter> presenterProvider;

  private DaggerLoginWithGuestComponent(LoginWithGuestModule loginWithGuestModuleParam,
      AppComponent appComponentParam) {

    initialize(loginWithGuestModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LoginWithGuestModule loginWithGuestModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider =
        DoubleCheck.provider(LoginWithGuestModule_ViewFactory.create(loginWithGuestModuleParam));
    this.networkProvider = new NetworkProvider(appComponentParam);
    // Order matters here, because each factory stores the providers passed to it, so those fields
    // must already be assigned.
    this.modelProvider = DoubleCheck.provider(LoginWithGuestModule_ModelFactory.create(
        loginWithGuestModuleParam, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(LoginWithGuestModule_PresenterFactory.create(loginWithGuestModuleParam,
            viewProvider, modelProvider));
  }

  @Override
  public void inject(LoginWithGuestActivity activity) {
    injectLoginWithGuestActivity(activity);
  }

  private LoginWithGuestActivity injectLoginWithGuestActivity(LoginWithGuestActivity instance) {
    // The presenter is drawn before the view, but both providers are scoped, so the view held by
    // the presenter and the injected view are the same instance.
    LoginWithGuestActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    LoginWithGuestActivity_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginWithGuestModule loginWithGuestModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginWithGuestModule(LoginWithGuestModule loginWithGuestModule) {
      // checkNotNull rejects a null module here, in the setter, instead of waiting for build().
      this.loginWithGuestModule = Preconditions.checkNotNull(loginWithGuestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginWithGuestComponent build() {
      if (loginWithGuestModule == null) {
        throw new IllegalStateException(LoginWithGuestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginWithGuestComponent(loginWithGuestModule, appComponent);
    }
  }

  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // Every get asks the app component again, and a null from it throws here instead of reaching
      // the model.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
