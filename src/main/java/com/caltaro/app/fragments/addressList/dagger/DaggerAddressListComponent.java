/*
 * Builds and holds the object graph for one address list screen. The builder requires both a
 * module and an AppComponent. initialize wires the providers in dependency order: view and network
 * first, then model, then presenter. It wraps the module-backed providers in DoubleCheck so each
 * object is created once per component. inject copies the cached view, presenter and model into a
 * fragment, so repeated injections from one component share the same instances.
 */
package com.caltaro.app.fragments.addressList.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.addressList.AddressListFragment;
import com.caltaro.app.fragments.addressList.AddressListFragment_MembersInjector;
import com.caltaro.app.fragments.addressList.mvp.AddressListModel;
import com.caltaro.app.fragments.addressList.mvp.AddressListPresenter;
import com.caltaro.app.fragments.addressList.mvp.AddressListView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressListComponent implements AddressListComponent {
  /**
   * Not cached; each call reaches AppComponent again, but since the model is cached the network is
   * requested only when the model is first built.
   */
  private Provider<CaltaroNetwork> networkProvider;

  private Provider<AddressListView> viewProvider;

  private Provider<AddressListModel> modelProvider;

  private Provider<AddressListPresenter> presenterProvider;

  private DaggerAddressListComponent(AddressListModule addressListModuleParam,
      AppComponent appComponentParam) {
    initialize(addressListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AddressListModule addressListModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: the model factory needs networkProvider and the presenter factory needs the
    // view and model providers, all assigned beforehand, or they would capture null.
    this.viewProvider = DoubleCheck.provider(AddressListModule_ViewFactory.create(addressListModuleParam));
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(AddressListModule_ModelFactory.create(addressListModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(AddressListModule_PresenterFactory.create(addressListModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(AddressListFragment fragment) {
    injectAddressListFragment(fragment);
  }

  private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
    // The view is created first. The presenter lookup then builds the model through the cached
    // provider, and the model lookup after it receives that same instance.
    AddressListFragment_MembersInjector.injectView(instance, viewProvider.get());
    AddressListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AddressListFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddressListModule addressListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addressListModule(AddressListModule addressListModule) {
      this.addressListModule = Preconditions.<AddressListModule>checkNotNull(addressListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }

    public AddressListComponent build() {
      // Both setters must have been called, otherwise building fails with an exception that names
      // the missing class.
      Preconditions.checkBuilderRequirement(addressListModule, AddressListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressListComponent(addressListModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // Delegates to AppComponent on every call and rejects a null network.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
