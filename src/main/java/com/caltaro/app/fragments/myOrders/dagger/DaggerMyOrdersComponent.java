/*
 * Wires one MyOrdersFragment to its view, model and presenter, using a MyOrdersModule and a parent
 * AppComponent. The Builder collects both dependencies, and build() passes them to initialize(),
 * which chains the factories into providers. inject() then pulls the three objects out of those
 * providers and sets them on the fragment. The view, model and presenter providers are wrapped in
 * DoubleCheck, so each component instance creates at most one of each, and the presenter receives
 * the same view and model that are set on the fragment.
 */
package com.caltaro.app.fragments.myOrders.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.myOrders.MyOrdersFragment;
import com.caltaro.app.fragments.myOrders.MyOrdersFragment_MembersInjector;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersModel;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersPresenter;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerMyOrdersComponent implements MyOrdersComponent {
  private Provider<MyOrdersView> viewProvider;

  private Provider<MyOrdersModel> modelProvider;

  private Provider<MyOrdersPresenter> presenterProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private DaggerMyOrdersComponent(MyOrdersModule myOrdersModuleParam, AppComponent appComponentParam) {

    initialize(myOrdersModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyOrdersModule myOrdersModuleParam, final AppComponent appComponentParam) {
      // Order matters: networkProvider must exist before the model factory captures it, and
      // viewProvider and modelProvider must exist before the presenter factory, or those factories
      // would hold null providers.
      this.viewProvider = DoubleCheck.provider(MyOrdersModule_ViewFactory.create(myOrdersModuleParam));
      // Each get() here asks the AppComponent again, but it only runs when a model is built, and
      // the model provider is cached.
      this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
      this.modelProvider = DoubleCheck.provider(MyOrdersModule_ModelFactory.create(myOrdersModuleParam, networkProvider));
      this.presenterProvider = DoubleCheck.provider(MyOrdersModule_PresenterFactory.create(myOrdersModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(final MyOrdersFragment myOrdersFragmentParam) {
    injectMyOrdersFragment(myOrdersFragmentParam);
  }

  private MyOrdersFragment injectMyOrdersFragment(final MyOrdersFragment myOrdersFragment) {
    
    // Cached providers return the same instance on every get(), so fetching the presenter, which
    // also resolves the view and model, does not change which objects the next two calls inject.
    MyOrdersFragment_MembersInjector.injectView(myOrdersFragment, viewProvider.get());
    MyOrdersFragment_MembersInjector.injectPresenter(myOrdersFragment, presenterProvider.get());
    MyOrdersFragment_MembersInjector.injectModel(myOrdersFragment, modelProvider.get());
    return myOrdersFragment;
  }

  public static final class Builder {
    private MyOrdersModule myOrdersModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myOrdersModule(MyOrdersModule myOrdersModuleParam) {
      // Null is rejected here with NullPointerException, not later at build().
      this.myOrdersModule = Preconditions.checkNotNull(myOrdersModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public MyOrdersComponent build() {
      // Both dependencies must have been set; a missing one makes build() throw
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(myOrdersModule, MyOrdersModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyOrdersComponent(myOrdersModule, appComponent);
    }
  }

  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network client from the parent fails here, on first use, not when the component is
      // built.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
