/*
 * Wires the store order detail screen together. The builder takes a module and the app component,
 * initialize chains the network, view, model and presenter providers, and inject gives the
 * activity one shared presenter, view and model. The view, model and presenter are each cached
 * once per component instance, so the presenter holds the same view and model objects that land in
 * the activity's fields. The network is fetched from the app component on every request.
 */
package com.caltaro.app.activities.storeOrderDetail.dagger;

import com.caltaro.app.activities.storeOrderDetail.StoreOrderDetailActivity;
import com.caltaro.app.activities.storeOrderDetail.StoreOrderDetailActivity_MembersInjector;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailModel;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailPresenter;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreOrderDetailComponent implements StoreOrderDetailComponent {
  private Provider<CaltaroNetwork> networkProvider;

  private Provider<StoreOrderDetailView> viewProvider;

  private Provider<StoreOrderDetailModel> modelProvider;

  private Provider<StoreOrderDetailPresenter> presenterProvider;

  private DaggerStoreOrderDetailComponent(
      StoreOrderDetailModule storeOrderDetailModuleParam, AppComponent appComponentParam) {

    initialize(storeOrderDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final StoreOrderDetailModule storeOrderDetailModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first view it builds, so one component inflates the layout once no
    // matter how many dependents ask for it.
    this.viewProvider =
        DoubleCheck.provider(StoreOrderDetailModule_ViewFactory.create(storeOrderDetailModuleParam));
    this.networkProvider = new NetworkProvider(appComponentParam);
    // The network and view providers must be assigned before the model and presenter factories are
    // created, because create captures the provider references passed at that moment; a null
    // passed here would only fail later, on get.
    this.modelProvider =
        DoubleCheck.provider(
            StoreOrderDetailModule_ModelFactory.create(
                storeOrderDetailModuleParam, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            StoreOrderDetailModule_PresenterFactory.create(
                storeOrderDetailModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(StoreOrderDetailActivity activity) {
    injectStoreOrderDetailActivity(activity);
  }

  private StoreOrderDetailActivity injectStoreOrderDetailActivity(StoreOrderDetailActivity instance) {
    // Asking for the presenter first builds and caches the view and model, so the next two calls
    // return those same instances rather than new ones.
    StoreOrderDetailActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    StoreOrderDetailActivity_MembersInjector.injectView(instance, viewProvider.get());
    StoreOrderDetailActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * Both the module and the app component are required: the setters reject null with a
   * NullPointerException, and build throws IllegalStateException for either one that was never
   * set.
   */
  public static final class Builder {
    private StoreOrderDetailModule storeOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder storeOrderDetailModule(StoreOrderDetailModule storeOrderDetailModule) {
      this.storeOrderDetailModule = Preconditions.checkNotNull(storeOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StoreOrderDetailComponent build() {
      if (storeOrderDetailModule == null) {
        throw new IllegalStateException(StoreOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreOrderDetailComponent(storeOrderDetailModule, appComponent);
    }
  }

  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // Throws a NullPointerException with this message if the app component returns null, instead
      // of handing null on to the model.
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
