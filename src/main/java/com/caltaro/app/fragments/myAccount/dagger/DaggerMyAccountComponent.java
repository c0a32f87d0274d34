/*
 * Builds the object graph for the account screen from a MyAccountModule and an AppComponent.
 * initialize wires the providers so that the view and model feed the presenter, and the network
 * comes from the app component. Every provider except the network one is wrapped in DoubleCheck,
 * so within one component the fragment and the presenter share the same view and model. inject
 * writes those cached instances into the fragment's fields.
 */
package com.caltaro.app.fragments.myAccount.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.myAccount.MyAccountFragment;
import com.caltaro.app.fragments.myAccount.MyAccountFragment_MembersInjector;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountModel;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountPresenter;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyAccountComponent implements MyAccountComponent {
  private Provider<MyAccountView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<MyAccountModel> modelProvider;

  private Provider<MyAccountPresenter> presenterProvider;

  private DaggerMyAccountComponent(MyAccountModule module, AppComponent component) {
    initialize(module, component);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(MyAccountModule module, AppComponent component) {

    // Providers are created before the factories that capture them: view and network first, then
    // model, then presenter.
    this.viewProvider =
        DoubleCheck.provider(MyAccountModule_ViewFactory.create(module));

    // Not cached; every get asks the app component again, but the cached model calls it only once
    // per component.
    this.networkProvider = new NetworkProvider(component);

    this.modelProvider =
        DoubleCheck.provider(
            MyAccountModule_ModelFactory.create(module, networkProvider));

    // Because viewProvider and modelProvider are DoubleCheck-wrapped, the presenter receives the
    // very objects injected into the fragment.
    this.presenterProvider =
        DoubleCheck.provider(
            MyAccountModule_PresenterFactory.create(
                module, viewProvider, modelProvider));
  }

  @Override
  public void inject(MyAccountFragment fragment) {
    injectMyAccountFragment(fragment);
  }

  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    MyAccountFragment_MembersInjector.injectView(instance, viewProvider.get());
    MyAccountFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MyAccountFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyAccountModule myAccountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws if either dependency was never set, so both setters must be called before build.
     */
    public MyAccountComponent build() {
      Preconditions.checkBuilderRequirement(myAccountModule, MyAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyAccountComponent(myAccountModule, appComponent);
    }

    public Builder myAccountModule(MyAccountModule myAccountModule) {
      // A null module is rejected here rather than at build time.
      this.myAccountModule = Preconditions.checkNotNull(myAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's network() method to a Provider and rejects a null result.
   */
  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
