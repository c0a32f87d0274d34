/*
 * Builds the object graph for the order detail screen: the Builder takes an OrderDetailModule and
 * an AppComponent, the constructor wires providers for the view, network client, model and
 * presenter, and inject hands the resulting instances to an OrderDetailActivity. The view, model
 * and presenter providers are wrapped in DoubleCheck, so each object is created once per
 * component. Because of that, the presenter holds the very view and model objects the activity
 * receives. The network provider is not cached here and asks the AppComponent each time it is
 * read.
 */
package com.caltaro.app.activities.orderDetail.dagger;

import com.caltaro.app.activities.orderDetail.OrderDetailActivity;
import com.caltaro.app.activities.orderDetail.OrderDetailActivity_MembersInjector;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailModel;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailPresenter;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<OrderDetailView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<OrderDetailModel> modelProvider;

  private Provider<OrderDetailPresenter> presenterProvider;

  private DaggerOrderDetailComponent(OrderDetailModule orderDetailModuleParam, AppComponent appComponentParam) {
    initialize(orderDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final OrderDetailModule orderDetailModuleParam,
      final AppComponent appComponentParam) {
    // Providers are assigned in dependency order, because the model and presenter factories
    // capture the provider fields as they stand at that moment; moving a line up would hand them
    // null.
    this.viewProvider = DoubleCheck.provider(OrderDetailModule_ViewFactory.create(orderDetailModuleParam));
    this.networkProvider = new NetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(OrderDetailModule_ModelFactory.create(orderDetailModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(OrderDetailModule_PresenterFactory.create(orderDetailModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    // Reading presenterProvider first builds the view and model through their cached providers, so
    // the two get calls that follow return those same instances.
    OrderDetailActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    OrderDetailActivity_MembersInjector.injectView(instance, viewProvider.get());
    OrderDetailActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderDetailComponent build() {
      // Throws IllegalStateException if either setter was never called; the setters themselves
      // reject null with a NullPointerException.
      Preconditions.checkBuilderRequirement(orderDetailModule, OrderDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailComponent(orderDetailModule, appComponent);
    }
  }

  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null from network() raises a NullPointerException with this message instead of reaching
      // the model.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
