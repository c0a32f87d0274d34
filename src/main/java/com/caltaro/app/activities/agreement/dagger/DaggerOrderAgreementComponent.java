/*
 * Wires the order agreement screen: a builder takes the module and the app component, and the
 * component turns them into providers for the view, model and presenter. Each of those three
 * providers builds one instance and returns it on later calls. So the activity receives the same
 * view and model that its presenter was built with. The network client is fetched from the app
 * component on demand and is reached when the model is first built.
 */
package com.caltaro.app.activities.agreement.dagger;

import com.caltaro.app.activities.agreement.OrderAgreementActivity;
import com.caltaro.app.activities.agreement.OrderAgreementActivity_MembersInjector;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementModel;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementPresenter;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderAgreementComponent implements OrderAgreementComponent {
  private Provider<OrderAgreementView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<OrderAgreementModel> modelProvider;

  private Provider<OrderAgreementPresenter> presenterProvider;

  private DaggerOrderAgreementComponent(OrderAgreementModule orderAgreementModuleParam,
      AppComponent appComponentParam) {

    initialize(orderAgreementModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final OrderAgreementModule orderAgreementModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here. The model needs the network provider and the presenter needs the view
    // and model providers, so each is created before the one that uses it.
    this.viewProvider = DoubleCheck.provider(OrderAgreementModule_ViewFactory.create(orderAgreementModuleParam));
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(OrderAgreementModule_ModelFactory.create(orderAgreementModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(OrderAgreementModule_PresenterFactory.create(orderAgreementModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(OrderAgreementActivity activity) {
    injectOrderAgreementActivity(activity);
  }

  private OrderAgreementActivity injectOrderAgreementActivity(OrderAgreementActivity instance) {
    // Fetching the presenter first builds and caches the view and model; the next two calls return
    // those cached instances.
    OrderAgreementActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    OrderAgreementActivity_MembersInjector.injectView(instance, viewProvider.get());
    OrderAgreementActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * Adapts the app component's network accessor into a provider. It has no cache of its own, so
   * each get asks the app component again, and a null result throws.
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
    private OrderAgreementModule orderAgreementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws at once here, not at build time.
     */
    public Builder orderAgreementModule(OrderAgreementModule orderAgreementModule) {
      this.orderAgreementModule = Preconditions.checkNotNull(orderAgreementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either the module or the app component was never set.
     */
    public OrderAgreementComponent build() {
      Preconditions.checkBuilderRequirement(orderAgreementModule, OrderAgreementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderAgreementComponent(orderAgreementModule, appComponent);
    }
  }
}
