/*
 * Wires up the forgot-password screen. The builder takes a module and an app component, and
 * initialize turns the module's provide methods into cached providers. inject then hands the
 * activity its presenter, view and model. The network comes from the app component through a small
 * adapter provider. View, model and presenter providers are wrapped in DoubleCheck, so each
 * component instance creates at most one of each and shares them. Both builder setters must be
 * called before build.
 */
package com.caltaro.app.activities.forgotPassword.dagger;

import com.caltaro.app.activities.forgotPassword.ForgotPasswordActivity;
import com.caltaro.app.activities.forgotPassword.ForgotPasswordActivity_MembersInjector;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordModel;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordPresenter;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotPasswordComponent implements ForgotPasswordComponent {
  private Provider<CaltaroNetwork> networkProvider;

  private Provider<ForgotPasswordView> viewProvider;

  private Provider<ForgotPasswordModel> modelProvider;

  private Provider<ForgotPasswordPresenter> presenterProvider;

  private DaggerForgotPasswordComponent(ForgotPasswordModule forgotPasswordModuleParam,
      AppComponent appComponentParam) {

    initialize(forgotPasswordModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ForgotPasswordModule forgotPasswordModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: viewProvider and networkProvider must exist before the model and presenter
    // factories capture them. Factories only hold providers, so no object is created until get is
    // called.
    this.viewProvider = DoubleCheck.provider(ForgotPasswordModule_ViewFactory.create(forgotPasswordModuleParam));
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(ForgotPasswordModule_ModelFactory.create(forgotPasswordModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(ForgotPasswordModule_PresenterFactory.create(forgotPasswordModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(
      ForgotPasswordActivity instance) {
    // presenterProvider.get builds the view and model first through the same cached providers, so
    // the view and model injected next are the very instances the presenter holds.
    ForgotPasswordActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ForgotPasswordActivity_MembersInjector.injectView(instance, viewProvider.get());
    ForgotPasswordActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * Adapter that exposes the parent component's network as a Provider. It caches nothing, so each
   * get asks appComponent again. A null result throws NullPointerException with the message below.
   */
  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ForgotPasswordModule forgotPasswordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both dependencies are required, and a missing one fails here with IllegalStateException
     * naming the type rather than later during injection. The setters already reject null
     * arguments.
     */
    public ForgotPasswordComponent build() {
      if (forgotPasswordModule == null) {
        throw new IllegalStateException(ForgotPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPasswordComponent(forgotPasswordModule, appComponent);
    }
  }
}
