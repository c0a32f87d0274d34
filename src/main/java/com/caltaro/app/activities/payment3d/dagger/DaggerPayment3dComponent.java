/*
 * Wires the 3D payment screen's objects. initialize builds one provider per type in dependency
 * order: the view from the module, the network from the app component, the model from the module
 * and network, then the presenter from view and model. The view, model and presenter providers are
 * wrapped in DoubleCheck, so each object is created once per component and then reused. The
 * builder requires both the module and the app component before build.
 */
package com.caltaro.app.activities.payment3d.dagger;

import com.caltaro.app.activities.payment3d.Payment3dActivity;
import com.caltaro.app.activities.payment3d.Payment3dActivity_MembersInjector;
import com.caltaro.app.activities.payment3d.mvp.Payment3dModel;
import com.caltaro.app.activities.payment3d.mvp.Payment3dPresenter;
import com.caltaro.app.activities.payment3d.mvp.Payment3dView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPayment3dComponent implements Payment3dComponent {
  private Provider<Payment3dView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<Payment3dModel> modelProvider;

  private Provider<Payment3dPresenter> presenterProvider;

  private DaggerPayment3dComponent(Payment3dModule payment3dModuleParam, AppComponent appComponent) {
    initialize(payment3dModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Payment3dModule payment3dModuleParam, final AppComponent appComponent) {
    // DoubleCheck caches the first result, so the view injected into the activity is the same view
    // passed to the presenter.
    this.viewProvider = DoubleCheck.provider(Payment3dModule_ViewFactory.create(payment3dModuleParam));
    // Not cached here: each get asks the app component again.
    this.networkProvider = new NetworkProvider(appComponent);
    // Receives the network provider rather than a value, so the network is fetched only when the
    // model is first created.
    this.modelProvider = DoubleCheck.provider(Payment3dModule_ModelFactory.create(payment3dModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(Payment3dModule_PresenterFactory.create(payment3dModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(Payment3dActivity payment3dActivity) {
    injectPayment3dActivity(payment3dActivity);
  }

  private Payment3dActivity injectPayment3dActivity(Payment3dActivity instance) {
    // Requesting the presenter first creates the view and model through its factory, so the next
    // two calls return those cached instances.
    Payment3dActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    Payment3dActivity_MembersInjector.injectView(instance, viewProvider.get());
    Payment3dActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private Payment3dModule payment3dModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder payment3dModule(Payment3dModule payment3dModule) {
      // Null arguments are rejected here at once, not later at build time.
      this.payment3dModule = Preconditions.checkNotNull(payment3dModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Payment3dComponent build() {
      // Throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(payment3dModule, Payment3dModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPayment3dComponent(payment3dModule, appComponent);
    }
  }

  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network from the app component throws here instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
