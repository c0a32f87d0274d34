/*
 * Builds the sign-up object graph from a SignUpModule and an AppComponent, then injects it into a
 * SignUpActivity. The builder checks that both parts are given, the constructor wires the
 * providers once in initialize, and inject pulls the presenter and view from those providers. The
 * view, model and presenter providers are wrapped by DoubleCheck, so each is created at most once
 * per component. As a result, the view set on the activity is the same object the presenter was
 * built with.
 */
package com.caltaro.app.activities.signup.dagger;

import com.caltaro.app.activities.signup.SignUpActivity;
import com.caltaro.app.activities.signup.SignUpActivity_MembersInjector;
import com.caltaro.app.activities.signup.mvp.SignUpModel;
import com.caltaro.app.activities.signup.mvp.SignUpPresenter;
import com.caltaro.app.activities.signup.mvp.SignUpView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignUpComponent implements SignUpComponent {
  private Provider<SignUpView> viewProvider;

  private Provider<SignUpModel> modelProvider;

  private Provider<SignUpPresenter> presenterProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private DaggerSignUpComponent(SignUpModule signUpModuleParam, AppComponent appComponentParam) {
    initialize(signUpModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider references it is given at creation. So the
   * network provider must be set before the model factory is made, and the view and model
   * providers before the presenter factory; a provider still null here would be captured as null.
   */
  private void initialize(final SignUpModule signUpModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider =
        DoubleCheck.provider(
            SignUpModule_ViewFactory.create(signUpModuleParam));
    // Not cached itself, since it asks the app component on every get. In this graph only the
    // cached model provider calls it, so it runs once, when the model is first built.
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            SignUpModule_ModelFactory.create(signUpModuleParam, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            SignUpModule_PresenterFactory.create(signUpModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(SignUpActivity signUpActivity) {
    injectSignUpActivity(signUpActivity);
  }

  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    // Getting the presenter first also builds the view through viewProvider; the next get then
    // returns that same cached view.
    SignUpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SignUpActivity_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private SignUpModule signUpModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder signUpModule(SignUpModule signUpModule) {
      this.signUpModule = Preconditions.checkNotNull(signUpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either part was never set; the setters already reject null, so this catches a
     * setter that was never called.
     */
    public SignUpComponent build() {
      Preconditions.checkBuilderRequirement(signUpModule, SignUpModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignUpComponent(signUpModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network from the app component fails here with a NullPointerException rather than
      // reaching the model.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
