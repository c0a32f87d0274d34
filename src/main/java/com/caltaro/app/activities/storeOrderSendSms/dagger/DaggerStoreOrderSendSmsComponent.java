/*
 * Builds the object graph for the store-order SMS screen and fills a StoreOrderSendSmsActivity
 * from it. A Builder collects a StoreOrderSendSmsModule and an AppComponent, and both are
 * required. The view and model come from the module, the network comes from the AppComponent, and
 * the presenter is built from the view and model. The view, model and presenter providers are
 * wrapped so each object is created once per component and then reused, so every inject call on
 * one component receives the same three objects.
 */
package com.caltaro.app.activities.storeOrderSendSms.dagger;

import com.caltaro.app.activities.storeOrderSendSms.StoreOrderSendSmsActivity;
import com.caltaro.app.activities.storeOrderSendSms.StoreOrderSendSmsActivity_MembersInjector;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsModel;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsPresenter;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoreOrderSendSmsComponent implements StoreOrderSendSmsComponent {
  private Provider<StoreOrderSendSmsView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<StoreOrderSendSmsModel> modelProvider;

  private Provider<StoreOrderSendSmsPresenter> presenterProvider;

  private DaggerStoreOrderSendSmsComponent(StoreOrderSendSmsModule storeOrderSendSmsModuleParam,
      AppComponent appComponentParam) {

    initialize(storeOrderSendSmsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory's create stores the provider reference it is given. viewProvider
  // and networkProvider must therefore be set before the model and presenter factories capture
  // them, or a null would be captured in their place.
  private void initialize(final StoreOrderSendSmsModule storeOrderSendSmsModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = DoubleCheck.provider(StoreOrderSendSmsModule_ViewFactory.create(storeOrderSendSmsModuleParam));
    // This provider is not cached, so each get() asks the AppComponent again for its network.
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(StoreOrderSendSmsModule_ModelFactory.create(storeOrderSendSmsModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(StoreOrderSendSmsModule_PresenterFactory.create(storeOrderSendSmsModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(StoreOrderSendSmsActivity storeOrderSendSmsActivity) {
    injectStoreOrderSendSmsActivity(storeOrderSendSmsActivity);
  }

  // The presenter is fetched first, and its cached provider builds the view and model along the
  // way. The next two calls return those same instances rather than new ones.
  private StoreOrderSendSmsActivity injectStoreOrderSendSmsActivity(
      StoreOrderSendSmsActivity instance) {
    StoreOrderSendSmsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    StoreOrderSendSmsActivity_MembersInjector.injectView(instance, viewProvider.get());
    StoreOrderSendSmsActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private StoreOrderSendSmsModule storeOrderSendSmsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder storeOrderSendSmsModule(StoreOrderSendSmsModule storeOrderSendSmsModule) {
      // A null module is rejected here with a NullPointerException, not later at build time.
      this.storeOrderSendSmsModule = Preconditions.checkNotNull(storeOrderSendSmsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with an exception if either setter was never called, so a component never exists
     * without both inputs.
     */
    public StoreOrderSendSmsComponent build() {
      Preconditions.checkBuilderRequirement(storeOrderSendSmsModule, StoreOrderSendSmsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreOrderSendSmsComponent(storeOrderSendSmsModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // If the AppComponent returns a null network, this throws a NullPointerException with the
      // given message when a model is first built.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
