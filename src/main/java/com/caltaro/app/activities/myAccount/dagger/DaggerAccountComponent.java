/*
 * Implements AccountComponent. The Builder collects an AccountModule and an AppComponent, build
 * checks that both were set, and the constructor wires four providers. The view, model and
 * presenter providers are wrapped in DoubleCheck, so within one component each object is built
 * once and shared. The presenter therefore holds the same view and model that inject writes into
 * the activity. The network comes from AppComponent through a small adapter provider, and nothing
 * is built until inject calls get.
 */
package com.caltaro.app.activities.myAccount.dagger;

import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.activities.myAccount.AccountActivity_MembersInjector;
import com.caltaro.app.activities.myAccount.mvp.AccountModel;
import com.caltaro.app.activities.myAccount.mvp.AccountPresenter;
import com.caltaro.app.activities.myAccount.mvp.AccountView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountComponent implements AccountComponent {
  private Provider<CaltaroNetwork> networkProvider;

  private Provider<AccountView> viewProvider;

  private Provider<AccountModel> modelProvider;

  private Provider<AccountPresenter> presenterProvider;

  private DaggerAccountComponent(AccountModule accountModuleParam, AppComponent appComponentParam) {
    initialize(accountModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AccountModule accountModuleParam, final AppComponent appComponentParam) {
    // Assignment order matters, because network must exist before the model provider is built over
    // it, and view and model before presenter.
    this.viewProvider =
        DoubleCheck.provider(AccountModule_ViewFactory.create(accountModuleParam));
    // This provider is not wrapped in DoubleCheck, so every get asks AppComponent.network again,
    // and any sharing of the client is up to AppComponent.
    this.networkProvider = new com_caltaro_app_app_dagger_AppComponent_network(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            AccountModule_ModelFactory.create(
                accountModuleParam, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            AccountModule_PresenterFactory.create(
                accountModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(AccountActivity accountActivity) {
    injectAccountActivity(accountActivity);
  }

  private AccountActivity injectAccountActivity(AccountActivity instance) {
    // Resolving the presenter first forces the view and model to be built and cached. The next two
    // calls then return those same cached objects.
    AccountActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AccountActivity_MembersInjector.injectView(instance, viewProvider.get());
    AccountActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  private static class com_caltaro_app_app_dagger_AppComponent_network
      implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    com_caltaro_app_app_dagger_AppComponent_network(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null from AppComponent.network fails here with a NullPointerException instead of being
      // passed into AccountModel.
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AccountModule accountModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder accountModule(AccountModule accountModule) {
      // Passing null throws at once, so the error appears at this call rather than later in build.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AccountComponent build() {
      // If a setter was never called, for example build without appComponent, this throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(accountModule, AccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountComponent(accountModule, appComponent);
    }
  }
}
