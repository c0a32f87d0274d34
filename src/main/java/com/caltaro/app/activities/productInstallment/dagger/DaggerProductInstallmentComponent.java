/*
 * Builds the installment activity's object graph and injects it. The Builder takes the activity
 * module and the app component, initialize wires a provider each for view, model and presenter,
 * and inject hands their objects to the activity's fields. Each provider is wrapped so it creates
 * its object once per component, which makes the presenter share the same view and model the
 * activity receives. The network is taken from the app component on demand.
 */
package com.caltaro.app.activities.productInstallment.dagger;

import com.caltaro.app.activities.productInstallment.ProductInstallmentActivity;
import com.caltaro.app.activities.productInstallment.ProductInstallmentActivity_MembersInjector;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentModel;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentPresenter;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductInstallmentComponent implements ProductInstallmentComponent {
  private Provider<ProductInstallmentView> viewProvider;

  private Provider<ProductInstallmentModel> modelProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<ProductInstallmentPresenter> presenterProvider;

  private DaggerProductInstallmentComponent(ProductInstallmentModule productInstallmentModuleParam,
      AppComponent appComponentParam) {
    initialize(productInstallmentModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProductInstallmentModule productInstallmentModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck.provider caches the first object made, matching the ProductInstallmentScope on
    // the module methods; without it each get would build a fresh view.
    this.viewProvider =
        DoubleCheck.provider(
            ProductInstallmentModule_ViewFactory.create(
                productInstallmentModuleParam));
    this.modelProvider =
        DoubleCheck.provider(
            ProductInstallmentModule_ModelFactory.create(
                productInstallmentModuleParam,
                this.networkProvider = new AppComponentNetworkProvider(appComponentParam)));
    // Built last because it needs the view and model providers set above; passing it those cached
    // providers ties the presenter to the same instances.
    this.presenterProvider =
        DoubleCheck.provider(
            ProductInstallmentModule_PresenterFactory.create(
                productInstallmentModuleParam,
                viewProvider,
                modelProvider));
  }

  @Override
  public void inject(ProductInstallmentActivity productInstallmentActivity) {
    injectProductInstallmentActivity(productInstallmentActivity);
  }

  private ProductInstallmentActivity injectProductInstallmentActivity(
      ProductInstallmentActivity instance) {
    // The presenter is fetched first, which creates the view and model through its factory; the
    // next two calls then return those cached objects.
    ProductInstallmentActivity_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    ProductInstallmentActivity_MembersInjector.injectView(
        instance, viewProvider.get());
    ProductInstallmentActivity_MembersInjector.injectModel(
        instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductInstallmentModule productInstallmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder productInstallmentModule(ProductInstallmentModule productInstallmentModule) {
      this.productInstallmentModule = Preconditions.checkNotNull(productInstallmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductInstallmentComponent build() {
      // Throws IllegalStateException if either setter was not called; the setters themselves
      // reject null.
      Preconditions.checkBuilderRequirement(productInstallmentModule, ProductInstallmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductInstallmentComponent(productInstallmentModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // Asks the app component on each call and throws NullPointerException if it returns null.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
