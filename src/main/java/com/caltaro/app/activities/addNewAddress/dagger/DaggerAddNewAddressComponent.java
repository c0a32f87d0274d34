/*
 * Implements the add-address component. The builder checks that a module and an AppComponent were
 * supplied, the constructor wires the view, model and presenter factories, and inject copies the
 * results into the activity. Each of those factories is wrapped in DoubleCheck, so one component
 * yields a single view, model and presenter, and the presenter holds the same view and model that
 * the activity receives. The network is not cached here; it is read from AppComponent when the
 * model is first built.
 */
package com.caltaro.app.activities.addNewAddress.dagger;

import com.caltaro.app.activities.addNewAddress.AddNewAddressActivity;
import com.caltaro.app.activities.addNewAddress.AddNewAddressActivity_MembersInjector;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressModel;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressPresenter;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddNewAddressComponent implements AddNewAddressComponent {
  /**
   * These providers are set once in initialize and only read after that.
   */
  private Provider<AddNewAddressView> viewProvider;

  private Provider<AddNewAddressModel> modelProvider;

  private Provider<AddNewAddressPresenter> presenterProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private DaggerAddNewAddressComponent(AddNewAddressModule addNewAddressModuleParam,
      AppComponent appComponentParam) {
    initialize(addNewAddressModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AddNewAddressModule addNewAddressModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = DoubleCheck.provider(AddNewAddressModule_ViewFactory.create(addNewAddressModuleParam));
    // The network provider is created and stored inside this expression. It has to exist before
    // the model factory is made, just as the view provider has to exist before the presenter
    // factory, because each factory keeps the provider it is given.
    this.modelProvider = DoubleCheck.provider(AddNewAddressModule_ModelFactory.create(addNewAddressModuleParam, this.networkProvider = new NetworkProvider(appComponentParam)));
    this.presenterProvider = DoubleCheck.provider(AddNewAddressModule_PresenterFactory.create(addNewAddressModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(AddNewAddressActivity addNewAddressActivity) {
    injectAddNewAddressActivity(addNewAddressActivity);
  }

  /**
   * The presenter comes first: its get builds the view and the model, so the next two gets return
   * those cached objects.
   */
  private AddNewAddressActivity injectAddNewAddressActivity(AddNewAddressActivity instance) {
    AddNewAddressActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AddNewAddressActivity_MembersInjector.injectView(instance, viewProvider.get());
    AddNewAddressActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddNewAddressModule addNewAddressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addNewAddressModule(AddNewAddressModule addNewAddressModule) {
      this.addNewAddressModule = Preconditions.checkNotNull(addNewAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddNewAddressComponent build() {
      // If either setter was never called, this throws an IllegalStateException naming the missing
      // class; the setters themselves already reject null.
      Preconditions.checkBuilderRequirement(addNewAddressModule, AddNewAddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddNewAddressComponent(addNewAddressModule, appComponent);
    }
  }

  /**
   * Turns AppComponent.network into a Provider, calling it again on every get.
   */
  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // Throws a NullPointerException with this message if AppComponent returns a null network.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
