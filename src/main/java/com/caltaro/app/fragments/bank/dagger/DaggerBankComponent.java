/*
 * Dagger component that wires the bank screen. The Builder collects a BankModule and an
 * AppComponent, both required, and build creates the component. initialize chains the factories
 * into providers. View, model and presenter are each wrapped in DoubleCheck, so each is created
 * once per component. The network is read from AppComponent whenever it is asked for. inject hands
 * all three instances to a BankFragment.
 */
package com.caltaro.app.fragments.bank.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.bank.BankFragment;
import com.caltaro.app.fragments.bank.BankFragment_MembersInjector;
import com.caltaro.app.fragments.bank.mvp.BankModel;
import com.caltaro.app.fragments.bank.mvp.BankPresenter;
import com.caltaro.app.fragments.bank.mvp.BankView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBankComponent implements BankComponent {
  private Provider<BankView> viewProvider;

  private Provider<BankModel> modelProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<BankPresenter> presenterProvider;

  private DaggerBankComponent(BankModule bankModuleParam, AppComponent appComponentParam) {

    initialize(bankModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BankModule bankModuleParam, final AppComponent appComponentParam) {
    // Order matters because each create captures the provider fields as they are at that moment:
    // networkProvider must exist before modelProvider, and view and model before presenter.
    this.viewProvider = DoubleCheck.provider(BankModule_ViewFactory.create(bankModuleParam));
    this.networkProvider = new com.caltaro.app.fragments.bank.dagger.DaggerBankComponent.NetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(BankModule_ModelFactory.create(bankModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(BankModule_PresenterFactory.create(bankModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(BankFragment bankFragment) {
    injectBankFragment(bankFragment);
  }

  private BankFragment injectBankFragment(BankFragment instance) {
    // Asking for the presenter after the view reuses the cached view, so the fragment and the
    // presenter share one instance.
    BankFragment_MembersInjector.injectView(instance, viewProvider.get());
    BankFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BankFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private BankModule bankModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bankModule(BankModule bankModule) {
      // A null module fails here at once with a NullPointerException rather than at build.
      this.bankModule = Preconditions.checkNotNull(bankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BankComponent build() {
      // Throws IllegalStateException naming the class if either setter was never called.
      Preconditions.checkBuilderRequirement(bankModule, BankModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBankComponent(bankModule, appComponent);
    }
  }

  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // Reaches AppComponent on every get. The model provider caches its result, so the model path
      // calls this at most once.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
