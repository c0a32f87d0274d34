/*
 * Builds the sign-up detail object graph from a SignUpDetailModule and a parent AppComponent, then
 * injects it into the activity. The builder collects both inputs, build creates the component, and
 * the constructor wires every provider once; inject then pulls the presenter and view from them.
 * View, model and presenter are each cached for the life of one component, while the network is
 * asked of the parent every time it is needed.
 */
package com.caltaro.app.activities.signupDetail.dagger;

import com.caltaro.app.activities.signupDetail.SignUpDetailActivity;
import com.caltaro.app.activities.signupDetail.SignUpDetailActivity_MembersInjector;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailModel;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailPresenter;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignUpDetailComponent implements SignUpDetailComponent {
  private Provider<SignUpDetailView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<SignUpDetailModel> modelProvider;

  private Provider<SignUpDetailPresenter> presenterProvider;

  private DaggerSignUpDetailComponent(
      SignUpDetailModule signUpDetailModuleParam, AppComponent appComponent) {
    initialize(signUpDetailModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final SignUpDetailModule signUpDetailModuleParam, final AppComponent appComponent) {
    // DoubleCheck caches the first instance, so every later get on this component returns the same
    // view.
    this.viewProvider =
        DoubleCheck.provider(
            SignUpDetailModule_ViewFactory.create(signUpDetailModuleParam));
    // Not cached here: each get asks the parent component again.
    this.networkProvider = new AppComponentNetworkProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            SignUpDetailModule_ModelFactory.create(signUpDetailModuleParam, networkProvider));
    // Created last because its factory needs both the view and model providers; because the view
    // provider is cached, the presenter and the activity share one view object.
    this.presenterProvider =
        DoubleCheck.provider(
            SignUpDetailModule_PresenterFactory.create(
                signUpDetailModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(SignUpDetailActivity signUpDetailActivity) {
    injectSignUpDetailActivity(signUpDetailActivity);
  }

  private SignUpDetailActivity injectSignUpDetailActivity(SignUpDetailActivity instance) {
    SignUpDetailActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SignUpDetailActivity_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private SignUpDetailModule signUpDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder signUpDetailModule(SignUpDetailModule signUpDetailModule) {
      this.signUpDetailModule = Preconditions.checkNotNull(signUpDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails if either setter was never called; a null passed to a setter already fails inside that
     * setter.
     */
    public SignUpDetailComponent build() {
      Preconditions.checkBuilderRequirement(signUpDetailModule, SignUpDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignUpDetailComponent(signUpDetailModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null from the parent's network() throws NullPointerException instead of reaching the
      // model.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
