/*
 * Dagger component that builds this screen's graph from an OnayKoduModule and an AppComponent.
 * initialize wraps the module's view, model and presenter factories in DoubleCheck providers, so
 * each is created at most once per component instance. Network access is delegated to the
 * application component. The Builder must receive both dependencies before build; inject then
 * assigns the cached objects to the activity.
 */
package com.caltaro.app.activities.onaykodu.dagger;

import com.caltaro.app.activities.onaykodu.OnayKoduActivity;
import com.caltaro.app.activities.onaykodu.OnayKoduActivity_MembersInjector;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduModel;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduPresenter;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnayKoduComponent implements OnayKoduComponent {
  private Provider<OnayKoduView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<OnayKoduModel> modelProvider;

  private Provider<OnayKoduPresenter> presenterProvider;

  private DaggerOnayKoduComponent(OnayKoduModule onayKoduModuleParam, AppComponent appComponentParam) {
    initialize(onayKoduModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final OnayKoduModule onayKoduModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so the view given to the activity is the same one
    // passed to the presenter.
    this.viewProvider = DoubleCheck.provider(OnayKoduModule_ViewFactory.create(onayKoduModuleParam));
    // This provider is not wrapped in DoubleCheck; every get() asks the AppComponent again.
    this.networkProvider = new NetworkProvider(appComponentParam);
    // networkProvider must already be assigned, because the factory keeps this provider reference.
    // The same holds for viewProvider and modelProvider in the next line.
    this.modelProvider = DoubleCheck.provider(OnayKoduModule_ModelFactory.create(onayKoduModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(OnayKoduModule_PresenterFactory.create(onayKoduModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(OnayKoduActivity activity) {
    injectOnayKoduActivity(activity);
  }

  private OnayKoduActivity injectOnayKoduActivity(OnayKoduActivity instance) {
    // The first presenterProvider.get() also creates the view and model through the presenter
    // factory. The next two calls return those cached instances.
    OnayKoduActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    OnayKoduActivity_MembersInjector.injectView(instance, viewProvider.get());
    OnayKoduActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnayKoduModule onayKoduModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder onayKoduModule(OnayKoduModule onayKoduModule) {
      // A null argument is rejected here, at the call, instead of later inside build.
      this.onayKoduModule = Preconditions.checkNotNull(onayKoduModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OnayKoduComponent build() {
      // Throws if either setter was never called, so a component can't exist without both
      // dependencies.
      Preconditions.checkBuilderRequirement(onayKoduModule, OnayKoduModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOnayKoduComponent(onayKoduModule, appComponent);
    }
  }

  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network from the application component fails here with a NullPointerException
      // carrying this message.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
