/*
 * Wires the payment screen's view, model and presenter for one activity. The builder takes a
 * payment module and the app-wide component. initialize chains the providers so the presenter
 * draws on the view and model providers, and the model draws on the app's network. The view, model
 * and presenter providers are wrapped in DoubleCheck, so one component hands out a single instance
 * of each. As a result, the presenter holds the same view and model that inject writes into the
 * activity.
 */
package com.caltaro.app.activities.payment.dagger;

import com.caltaro.app.activities.payment.PaymentActivity;
import com.caltaro.app.activities.payment.PaymentActivity_MembersInjector;
import com.caltaro.app.activities.payment.mvp.PaymentModel;
import com.caltaro.app.activities.payment.mvp.PaymentPresenter;
import com.caltaro.app.activities.payment.mvp.PaymentView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentComponent implements PaymentComponent {
  private Provider<CaltaroNetwork> networkProvider;

  private Provider<PaymentModel> modelProvider;

  private Provider<PaymentPresenter> presenterProvider;

  private Provider<PaymentView> viewProvider;

  private DaggerPaymentComponent(PaymentModule paymentModuleParam, AppComponent appComponentParam) {
    initialize(paymentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PaymentModule paymentModuleParam,
      final AppComponent appComponentParam) {
    // The view and network providers are assigned first because the model and presenter factories
    // take them as arguments; reordering these steps would pass null fields.
    this.viewProvider = DoubleCheck.provider(PaymentModule_ViewFactory.create(paymentModuleParam));
    // The network is not cached here: each get asks the app component again and rejects a null
    // result.
    this.networkProvider = new com_caltaro_app_app_dagger_AppComponent_network(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(PaymentModule_ModelFactory.create(paymentModuleParam, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(PaymentModule_PresenterFactory.create(paymentModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(PaymentActivity paymentActivity) {
    injectPaymentActivity(paymentActivity);
  }

  private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
    // The presenter is fetched first; building it also creates and caches the view and model, so
    // the next two calls return those same instances.
    PaymentActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    PaymentActivity_MembersInjector.injectView(instance, viewProvider.get());
    PaymentActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private PaymentModule paymentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws if either setter was skipped, and the setters themselves reject null.
     */
    public PaymentComponent build() {
      Preconditions.checkBuilderRequirement(paymentModule, PaymentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaymentComponent(paymentModule, appComponent);
    }
  }

  private static class com_caltaro_app_app_dagger_AppComponent_network implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    com_caltaro_app_app_dagger_AppComponent_network(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
