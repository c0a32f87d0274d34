/*
 * Builds and holds the object graph for the order summary screen and fills an
 * OrderSummaryActivity's presenter, view and model fields. The Builder needs both an
 * OrderSummaryModule and an AppComponent. initialize wires one provider per dependency: the
 * network client comes from AppComponent, and the view, model and presenter come from the module's
 * factories. Each of those three is wrapped in DoubleCheck, so a component instance creates it
 * once and returns the same object afterwards. As a result, the presenter shares the exact view
 * and model that are injected into the activity.
 */
package com.caltaro.app.activities.orderSummary.dagger;

import com.caltaro.app.activities.orderSummary.OrderSummaryActivity;
import com.caltaro.app.activities.orderSummary.OrderSummaryActivity_MembersInjector;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryModel;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryPresenter;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderSummaryComponent implements OrderSummaryComponent {
  private Provider<CaltaroNetwork> networkProvider;

  private Provider<OrderSummaryView> viewProvider;

  private Provider<OrderSummaryModel> modelProvider;

  private Provider<OrderSummaryPresenter> presenterProvider;

  private DaggerOrderSummaryComponent(OrderSummaryModule orderSummaryModuleParam, AppComponent appComponentParam) {
    
    initialize(orderSummaryModuleParam, appComponentParam);
    
  }
  
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: viewProvider and networkProvider are assigned before the model and
   * presenter factories capture them, because each factory stores the provider reference it is
   * given. Moving either line down would hand a factory null, and it would fail on its first
   * get().
   */
  private void initialize(final OrderSummaryModule orderSummaryModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = DoubleCheck.provider(OrderSummaryModule_ViewFactory.create(orderSummaryModuleParam));
    this.networkProvider = new NetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(OrderSummaryModule_ModelFactory.create(orderSummaryModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(OrderSummaryModule_PresenterFactory.create(orderSummaryModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(OrderSummaryActivity orderSummaryActivity) {
    injectOrderSummaryActivity(orderSummaryActivity);
  }

  /**
   * The presenter is fetched first, and creating it pulls the view and model through their cached
   * providers. The next two calls therefore return those same instances rather than new ones.
   */
  private OrderSummaryActivity injectOrderSummaryActivity(OrderSummaryActivity instance) {
    OrderSummaryActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    OrderSummaryActivity_MembersInjector.injectView(instance, viewProvider.get());
    OrderSummaryActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderSummaryModule orderSummaryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderSummaryModule(OrderSummaryModule orderSummaryModule) {
      this.orderSummaryModule = Preconditions.checkNotNull(orderSummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a setter was never called, while
     * the setters themselves reject null with NullPointerException.
     */
    public OrderSummaryComponent build() {
      Preconditions.checkBuilderRequirement(orderSummaryModule, OrderSummaryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderSummaryComponent(orderSummaryModule, appComponent);
    }
  }

  /**
   * This provider is not cached: every get() asks AppComponent again, and a null network there
   * becomes a NullPointerException with the message below. In practice it is read once, since the
   * cached model provider calls the model factory only once.
   */
  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
