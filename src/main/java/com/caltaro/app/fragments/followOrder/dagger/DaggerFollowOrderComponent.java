/*
 * Wires the follow-order screen: initialize builds one provider per type from the
 * FollowOrderModule factories and wraps each in DoubleCheck, so the component hands out a single
 * cached instance per type. The network comes from the parent AppComponent through a small adapter
 * provider. Builder requires both the module and the AppComponent before build, and inject assigns
 * the fragment's fields from the cached providers.
 */
package com.caltaro.app.fragments.followOrder.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.followOrder.FollowOrderFragment;
import com.caltaro.app.fragments.followOrder.FollowOrderFragment_MembersInjector;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderModel;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderPresenter;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFollowOrderComponent implements FollowOrderComponent {
  private Provider<FollowOrderView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<FollowOrderModel> modelProvider;

  private Provider<FollowOrderPresenter> presenterProvider;

  private DaggerFollowOrderComponent(FollowOrderModule followOrderModule, AppComponent appComponent) {  
    initialize(followOrderModule, appComponent);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: the view and model providers must exist before the presenter factory is
   * created, because that factory captures them and would otherwise receive null providers.
   */
  private void initialize(final FollowOrderModule followOrderModule, final AppComponent appComponent) {  
    this.viewProvider =
        DoubleCheck.provider(FollowOrderModule_ViewFactory.create(followOrderModule));

    // Asks appComponent for the network lazily, on each get, rather than once here.
    this.networkProvider = new AppComponentNetworkProvider(appComponent);

    this.modelProvider = DoubleCheck.provider(
        FollowOrderModule_ModelFactory.create(followOrderModule, networkProvider));

    this.presenterProvider = DoubleCheck.provider(FollowOrderModule_PresenterFactory.create(
        followOrderModule, viewProvider, modelProvider));
  }

  @Override
  public void inject(FollowOrderFragment fragment) {
    injectFollowOrderFragment(fragment);
  }

  private FollowOrderFragment injectFollowOrderFragment(FollowOrderFragment instance) {
    // The presenter comes first: its get() builds the view and model through their cached
    // providers, so the next two lines receive the same instances the presenter was built with.
    FollowOrderFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    FollowOrderFragment_MembersInjector.injectView(instance, viewProvider.get());
    FollowOrderFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private FollowOrderModule followOrderModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Throws IllegalStateException if either followOrderModule or appComponent was never set.
     */
    public FollowOrderComponent build() {  
      Preconditions.checkBuilderRequirement(followOrderModule, FollowOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFollowOrderComponent(followOrderModule, appComponent);
    }

    public Builder followOrderModule(FollowOrderModule followOrderModule) {  
      // A null module is rejected here with a NullPointerException rather than surfacing later in
      // build.
      this.followOrderModule = Preconditions.checkNotNull(followOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {  
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
