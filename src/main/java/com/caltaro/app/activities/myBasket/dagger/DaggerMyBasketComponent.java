/*
 * Wires a view, model and presenter and injects them into MyBasketActivity. The builder takes a
 * MyBasketModule and an AppComponent, and both are required. initialize then chains factories so
 * the model draws its two network objects from the AppComponent and the presenter draws the view
 * and model. The view, model and presenter providers are wrapped in DoubleCheck, so one component
 * instance creates each of them at most once. As a result, the presenter holds the same view and
 * model objects that are injected into the activity.
 */
package com.caltaro.app.activities.myBasket.dagger;

import com.caltaro.app.activities.myBasket.MyBasketActivity;
import com.caltaro.app.activities.myBasket.MyBasketActivity_MembersInjector;
import com.caltaro.app.activities.myBasket.mvp.MyBasketModel;
import com.caltaro.app.activities.myBasket.mvp.MyBasketPresenter;
import com.caltaro.app.activities.myBasket.mvp.MyBasketView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyBasketComponent implements MyBasketComponent {
  private Provider<CaltaroNetwork> networkProvider;

  private Provider<InsiderNetwork> insiderNetworkProvider;

  private Provider<MyBasketModel> modelProvider;

  private Provider<MyBasketView> viewProvider;

  private Provider<MyBasketPresenter> presenterProvider;

  private DaggerMyBasketComponent(MyBasketModule myBasketModuleParam, AppComponent appComponentParam) {

    initialize(myBasketModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MyBasketModule myBasketModuleParam,
      final AppComponent appComponentParam) {
    // Each provider must exist before the factories that take it, so the view and the two network
    // providers come before the model, and the model before the presenter; reordering would hand
    // the factories null fields.
    this.viewProvider = DoubleCheck.provider(MyBasketModule_ViewFactory.create(myBasketModuleParam));
    // Not cached: each get asks the AppComponent again, but the cached model provider calls it
    // only once.
    this.networkProvider = new com_caltaro_app_app_dagger_AppComponent_network(appComponentParam);
    this.insiderNetworkProvider = new com_caltaro_app_app_dagger_AppComponent_insiderNetwork(appComponentParam);
    this.modelProvider = DoubleCheck.provider(MyBasketModule_ModelFactory.create(myBasketModuleParam, networkProvider, insiderNetworkProvider));
    this.presenterProvider = DoubleCheck.provider(MyBasketModule_PresenterFactory.create(myBasketModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(MyBasketActivity target) {
    injectMyBasketActivity(target);
  }

  private MyBasketActivity injectMyBasketActivity(MyBasketActivity instance) {
    // Calling for the presenter first builds the cached view and model, so the next two gets
    // return those same objects.
    MyBasketActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MyBasketActivity_MembersInjector.injectView(instance, viewProvider.get());
    MyBasketActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyBasketModule myBasketModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myBasketModule(MyBasketModule myBasketModule) {
      // Null arguments throw here rather than at build.
      this.myBasketModule = Preconditions.checkNotNull(myBasketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyBasketComponent build() {
      // Both dependencies must be set before build; a missing one fails with the type's name in
      // the message.
      if (myBasketModule == null) {
        throw new IllegalStateException(MyBasketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyBasketComponent(myBasketModule, appComponent);
    }
  }

  private static class com_caltaro_app_app_dagger_AppComponent_network implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    com_caltaro_app_app_dagger_AppComponent_network(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // Rejects a null network from the AppComponent with a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_caltaro_app_app_dagger_AppComponent_insiderNetwork implements Provider<InsiderNetwork> {
    private final AppComponent appComponent;

    com_caltaro_app_app_dagger_AppComponent_insiderNetwork(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InsiderNetwork get() {
      return Preconditions.checkNotNull(appComponent.insiderNetwork(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
