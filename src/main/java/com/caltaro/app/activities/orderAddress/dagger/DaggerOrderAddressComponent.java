/*
 * Builds the order-address object graph and injects it into an OrderAddressActivity. The Builder
 * collects an OrderAddressModule and an AppComponent, and build() fails if either is missing. The
 * constructor then runs initialize, which wires the providers in dependency order: view from the
 * module, network from the AppComponent, model from the module plus network, and presenter from
 * the module plus view and model. The view, model and presenter providers are wrapped in
 * DoubleCheck, so each yields one instance for the life of this component. inject() hands those
 * instances to the activity's fields.
 */
package com.caltaro.app.activities.orderAddress.dagger;

import com.caltaro.app.activities.orderAddress.OrderAddressActivity;
import com.caltaro.app.activities.orderAddress.OrderAddressActivity_MembersInjector;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressModel;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressPresenter;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderAddressComponent implements OrderAddressComponent {
  private Provider<OrderAddressView> viewProvider;

  private Provider<OrderAddressModel> modelProvider;

  private Provider<OrderAddressPresenter> presenterProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private DaggerOrderAddressComponent(OrderAddressModule orderAddressModuleParam, AppComponent appComponentParam) {

    initialize(orderAddressModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final OrderAddressModule orderAddressModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck calls the wrapped factory once and returns that same object on every later
    // get().
    this.viewProvider = DoubleCheck.provider(OrderAddressModule_ViewFactory.create(orderAddressModuleParam));
    // This provider is not cached, so each get() calls appComponent.network() again.
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    // networkProvider must already be assigned here, because the factory keeps the field's current
    // value; swapping these lines would hand it null.
    this.modelProvider = DoubleCheck.provider(OrderAddressModule_ModelFactory.create(orderAddressModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(OrderAddressModule_PresenterFactory.create(orderAddressModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(OrderAddressActivity activity) {
    injectOrderAddressActivity(activity);
  }

  /**
   * Because the providers are cached, the presenter's view and model are the very objects injected
   * into the activity's view and model fields.
   */
  private OrderAddressActivity injectOrderAddressActivity(OrderAddressActivity instance) {
    OrderAddressActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    OrderAddressActivity_MembersInjector.injectView(instance, viewProvider.get());
    OrderAddressActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderAddressModule orderAddressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderAddressModule(OrderAddressModule orderAddressModule) {
      // A null argument throws here at set time rather than later in build().
      this.orderAddressModule = Preconditions.checkNotNull(orderAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderAddressComponent build() {
      // Both setters must have been called before build(), or this throws.
      Preconditions.checkBuilderRequirement(orderAddressModule, OrderAddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderAddressComponent(orderAddressModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network from the AppComponent throws a NullPointerException with this message
      // instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
