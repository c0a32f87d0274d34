/*
 * Builds and wires the live support object graph. The builder collects a module and the app
 * component, and initialize chains factories so the model draws on the app component's network
 * while the presenter draws on the view and model. inject then sets all three on a fragment. Each
 * of the view, model and presenter providers is wrapped in DoubleCheck, so within one component
 * instance each is created at most once and shared.
 */
package com.caltaro.app.fragments.liveSupport.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.liveSupport.LiveSupportFragment;
import com.caltaro.app.fragments.liveSupport.LiveSupportFragment_MembersInjector;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportModel;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportPresenter;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLiveSupportComponent implements LiveSupportComponent {
  private Provider<LiveSupportView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<LiveSupportModel> modelProvider;

  private Provider<LiveSupportPresenter> presenterProvider;

  private DaggerLiveSupportComponent(LiveSupportModule liveSupportModuleParam,
      AppComponent appComponentParam) {

    initialize(liveSupportModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LiveSupportModule liveSupportModuleParam,
      final AppComponent appComponentParam) {
    // Providers are created in dependency order: the view and network come first because the model
    // factory needs the network provider and the presenter factory needs both the view and model
    // providers.
    this.viewProvider = DoubleCheck.provider(LiveSupportModule_ViewFactory.create(liveSupportModuleParam));
    // Not cached here: every get asks the app component for its network again.
    this.networkProvider = new NetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(LiveSupportModule_ModelFactory.create(liveSupportModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(LiveSupportModule_PresenterFactory.create(liveSupportModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(LiveSupportFragment fragment) {
    injectLiveSupportFragment(fragment);
  }

  /**
   * Because all three providers cache, the presenter set on the fragment holds the very view and
   * model instances set beside it, and a second fragment injected by the same component receives
   * those same instances.
   */
  private LiveSupportFragment injectLiveSupportFragment(LiveSupportFragment instance) {
    LiveSupportFragment_MembersInjector.injectView(instance, viewProvider.get());
    LiveSupportFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    LiveSupportFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private LiveSupportModule liveSupportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder liveSupportModule(LiveSupportModule liveSupportModule) {
      // A null argument throws at once, so the failure points at this call rather than at build.
      this.liveSupportModule = Preconditions.checkNotNull(liveSupportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the app component must have been given; a missing one makes build throw
     * before any provider is created.
     */
    public LiveSupportComponent build() {
      Preconditions.checkBuilderRequirement(liveSupportModule, LiveSupportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveSupportComponent(liveSupportModule, appComponent);
    }
  }

  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network from the app component throws here with the quoted message instead of
      // reaching the model.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
