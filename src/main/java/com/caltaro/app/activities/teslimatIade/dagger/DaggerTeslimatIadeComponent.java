/*
 * Wires the delivery and return screen. The builder takes the module and the app component.
 * initialize chains providers so the presenter factory pulls from the view and model providers,
 * and the model takes its network from the app component. inject then writes the three activity
 * fields. The view, model and presenter providers are wrapped in DoubleCheck, so each component
 * instance builds each of them at most once. The network is not cached here; each get asks the app
 * component again.
 */
package com.caltaro.app.activities.teslimatIade.dagger;

import com.caltaro.app.activities.teslimatIade.TeslimatIadeActivity;
import com.caltaro.app.activities.teslimatIade.TeslimatIadeActivity_MembersInjector;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeModel;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadePresenter;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTeslimatIadeComponent implements TeslimatIadeComponent {
  private Provider<TeslimatIadeView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<TeslimatIadeModel> modelProvider;

  private Provider<TeslimatIadePresenter> presenterProvider;

  private DaggerTeslimatIadeComponent(TeslimatIadeModule teslimatIadeModuleParam, AppComponent appComponentParam) {

    initialize(teslimatIadeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TeslimatIadeModule teslimatIadeModuleParam, final AppComponent appComponentParam) {
    // Providers are created in dependency order, because the model and presenter factories take
    // the earlier providers as arguments.
    this.viewProvider = DoubleCheck.provider(TeslimatIadeModule_ViewFactory.create(teslimatIadeModuleParam));
    this.networkProvider = new NetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(TeslimatIadeModule_ModelFactory.create(teslimatIadeModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(TeslimatIadeModule_PresenterFactory.create(teslimatIadeModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(TeslimatIadeActivity activity) {
    injectTeslimatIadeActivity(activity);
  }

  private TeslimatIadeActivity injectTeslimatIadeActivity(TeslimatIadeActivity instance) {
    // This first get builds the view and model through their cached providers, so the next two
    // gets return the very instances the presenter holds.
    TeslimatIadeActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    TeslimatIadeActivity_MembersInjector.injectView(instance, viewProvider.get());
    TeslimatIadeActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // A null network from the app component throws NullPointerException with this message
      // instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private TeslimatIadeModule teslimatIadeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder teslimatIadeModule(TeslimatIadeModule teslimatIadeModule) {
      // A null module or app component is rejected as soon as it is set.
      this.teslimatIadeModule = Preconditions.checkNotNull(teslimatIadeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TeslimatIadeComponent build() {
      // build throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(teslimatIadeModule, TeslimatIadeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTeslimatIadeComponent(teslimatIadeModule, appComponent);
    }
  }
}
