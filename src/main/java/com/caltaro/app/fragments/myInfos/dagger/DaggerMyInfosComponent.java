/*
 * Wires the view, model and presenter for a MyInfosFragment. The Builder collects a MyInfosModule
 * and the AppComponent, and build() creates the component, whose initialize() chains the
 * providers. The view comes from the module, the network from the app component, the model from
 * that network, and the presenter from the view and model. DoubleCheck caches the view, model and
 * presenter, so within one component the fragment receives the same view and model that its
 * presenter holds.
 */
package com.caltaro.app.fragments.myInfos.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.myInfos.MyInfosFragment;
import com.caltaro.app.fragments.myInfos.MyInfosFragment_MembersInjector;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosModel;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosPresenter;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyInfosComponent implements MyInfosComponent {
  private Provider<MyInfosView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<MyInfosModel> modelProvider;

  private Provider<MyInfosPresenter> presenterProvider;

  private DaggerMyInfosComponent(MyInfosModule myInfosModuleParam, AppComponent appComponent) {

    initialize(myInfosModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order, because each factory receives the providers it needs
   * as arguments; the presenter comes last since it takes both viewProvider and modelProvider.
   */
  private void initialize(final MyInfosModule myInfosModuleParam, final AppComponent appComponent) {
    this.viewProvider =
        DoubleCheck.provider(MyInfosModule_ViewFactory.create(myInfosModuleParam));
    // This provider is not cached, but it is read only when the cached model is first created, so
    // network() is called once per component.
    this.networkProvider = new NetworkProvider(appComponent);
    // The model factory gets the module and the network provider; DoubleCheck keeps the first
    // model built for every later get().
    this.modelProvider =
        DoubleCheck.provider(MyInfosModule_ModelFactory.create(myInfosModuleParam, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            MyInfosModule_PresenterFactory.create(myInfosModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(MyInfosFragment mvpFragment) {
    injectMyInfosFragment(mvpFragment);
  }

  /**
   * Getting the presenter first also creates and caches the view and model, so the following get()
   * calls return those same instances.
   */
  private MyInfosFragment injectMyInfosFragment(MyInfosFragment instance) {
    MyInfosFragment_MembersInjector.injectView(instance, viewProvider.get());
    MyInfosFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MyInfosFragment_MembersInjector.injectModel(instance, modelProvider.get());

    return instance;
  }

  public static final class Builder {
    private MyInfosModule myInfosModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myInfosModule(MyInfosModule myInfosModule) {
      this.myInfosModule = Preconditions.checkNotNull(myInfosModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; the setters already reject
     * null arguments themselves.
     */
    public MyInfosComponent build() {
      Preconditions.checkBuilderRequirement(myInfosModule, MyInfosModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyInfosComponent(myInfosModule, appComponent);
    }
  }

  /**
   * Exposes AppComponent.network() as a Provider and turns a null result into a
   * NullPointerException carrying the quoted message.
   */
  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
