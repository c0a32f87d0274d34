/*
 * Wires the subcategory screen's objects for one fragment. Builder collects the module and the
 * app-wide component, the constructor sets up the providers, and inject writes view, presenter and
 * model into the fragment. The view, model and presenter providers are wrapped in DoubleCheck, so
 * each is built at most once per component, and the presenter gets the same view and model the
 * fragment receives. The network client is requested from the app component each time it is
 * needed, with no caching at this level.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.homeFaceSubcategory.HomeFaceSubcategoryFragment;
import com.caltaro.app.fragments.homeFaceSubcategory.HomeFaceSubcategoryFragment_MembersInjector;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryModel;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryPresenter;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeFaceSubcategoryComponent implements HomeFaceSubcategoryComponent {
  private Provider<HomeFaceSubcategoryView> viewProvider;

  private Provider<HomeFaceSubcategoryModel> modelProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<HomeFaceSubcategoryPresenter> presenterProvider;

  private DaggerHomeFaceSubcategoryComponent(HomeFaceSubcategoryModule homeFaceSubcategoryModuleParam, 
      AppComponent appComponentParam) {
    initialize(homeFaceSubcategoryModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeFaceSubcategoryModule homeFaceSubcategoryModuleParam,
      final AppComponent appComponentParam) {
    // The view needs nothing else, so it is set up first; the model needs networkProvider and the
    // presenter needs both the view and model providers, which fixes this order.
    this.viewProvider = DoubleCheck.provider(HomeFaceSubcategoryModule_ViewFactory.create(homeFaceSubcategoryModuleParam));
    // Wraps AppComponent.network() as a Provider so the model factory can take it like any other
    // dependency.
    this.networkProvider = new com_caltaro_app_app_dagger_AppComponent_network(appComponentParam);
    this.modelProvider = DoubleCheck.provider(HomeFaceSubcategoryModule_ModelFactory.create(homeFaceSubcategoryModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(HomeFaceSubcategoryModule_PresenterFactory.create(homeFaceSubcategoryModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(HomeFaceSubcategoryFragment fragment) {
    injectHomeFaceSubcategoryFragment(fragment);
  }

  private HomeFaceSubcategoryFragment injectHomeFaceSubcategoryFragment(
      HomeFaceSubcategoryFragment instance) {
    // The view is fetched before the presenter, but the presenter's provider reuses the same
    // cached view and model, so this order does not change which objects are shared.
    HomeFaceSubcategoryFragment_MembersInjector.injectView(instance, viewProvider.get());
    HomeFaceSubcategoryFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HomeFaceSubcategoryFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeFaceSubcategoryModule homeFaceSubcategoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeFaceSubcategoryModule(HomeFaceSubcategoryModule homeFaceSubcategoryModule) {
      // Preconditions.checkNotNull throws NullPointerException right away, so a null argument
      // fails here rather than later in build.
      this.homeFaceSubcategoryModule = Preconditions.checkNotNull(homeFaceSubcategoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeFaceSubcategoryComponent build() {
      // Both setters are required; leaving either one unset makes build throw
      // IllegalStateException naming the missing type.
      if (homeFaceSubcategoryModule == null) {
        throw new IllegalStateException(HomeFaceSubcategoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFaceSubcategoryComponent(homeFaceSubcategoryModule, appComponent);
    }
  }

  /**
   * Asks the app component for the network client on every get() and rejects a null result with
   * NullPointerException.
   */
  private static class com_caltaro_app_app_dagger_AppComponent_network implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    com_caltaro_app_app_dagger_AppComponent_network(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
