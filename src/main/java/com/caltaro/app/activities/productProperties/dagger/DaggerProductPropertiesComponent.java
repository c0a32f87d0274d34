/*
 * Builds the object graph for the product properties screen from a ProductPropertiesModule and the
 * app-wide AppComponent. initialize wires the providers so that the view, model and presenter are
 * each created once per component instance and then shared. The presenter receives the same view
 * and model objects that inject later places into the activity. The network client is requested
 * from AppComponent on every get, with no caching here. Use builder, set both dependencies, call
 * build, then call inject.
 */
package com.caltaro.app.activities.productProperties.dagger;

import com.caltaro.app.activities.productProperties.ProductPropertiesActivity;
import com.caltaro.app.activities.productProperties.ProductPropertiesActivity_MembersInjector;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesModel;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesPresenter;
import com.caltaro.app.activities.productProperties.mvp.ProductPropertiesView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerProductPropertiesComponent implements ProductPropertiesComponent {
  private Provider<ProductPropertiesView> viewProvider;

  private Provider<ProductPropertiesModel> modelProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<ProductPropertiesPresenter> presenterProvider;

  private DaggerProductPropertiesComponent(ProductPropertiesModule productPropertiesModuleParam,
      AppComponent appComponentParam) {
    initialize(productPropertiesModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProductPropertiesModule productPropertiesModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoizes: the first get creates the object through the module, and later gets
    // return that same object.
    this.viewProvider = DoubleCheck.provider(ProductPropertiesModule_ViewFactory.create(productPropertiesModuleParam));
    this.networkProvider = new com_caltaro_app_app_dagger_AppComponent_network(appComponentParam);
    // Order matters here. The model provider needs networkProvider, and the presenter provider
    // needs both the view and model providers, so each is assigned before the one that uses it.
    this.modelProvider = DoubleCheck.provider(ProductPropertiesModule_ModelFactory.create(productPropertiesModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(ProductPropertiesModule_PresenterFactory.create(productPropertiesModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(ProductPropertiesActivity activity) {
    injectProductPropertiesActivity(activity);
  }

  private ProductPropertiesActivity injectProductPropertiesActivity(
      ProductPropertiesActivity instance) {
    // Pulling the presenter first forces the view and model to be created; the following gets
    // return those cached objects.
    ProductPropertiesActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ProductPropertiesActivity_MembersInjector.injectView(instance, viewProvider.get());
    ProductPropertiesActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductPropertiesModule productPropertiesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder productPropertiesModule(ProductPropertiesModule productPropertiesModule) {
      // A null argument fails here with a NullPointerException rather than at build time.
      this.productPropertiesModule = Preconditions.checkNotNull(productPropertiesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductPropertiesComponent build() {
      // Both dependencies are required; an unset one makes build throw an IllegalStateException
      // naming its type.
      if (productPropertiesModule == null) {
        throw new IllegalStateException(ProductPropertiesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductPropertiesComponent(productPropertiesModule, appComponent);
    }
  }

  private static class com_caltaro_app_app_dagger_AppComponent_network implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    com_caltaro_app_app_dagger_AppComponent_network(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      // Called on each get. A null network client from the app component raises a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
