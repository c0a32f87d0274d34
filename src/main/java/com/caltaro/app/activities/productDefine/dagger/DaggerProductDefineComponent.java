/*
 * Per-screen injection component built from a ProductDefineModule and the app-wide AppComponent,
 * both of which the Builder requires before build. initialize wires the providers: the view comes
 * from the module alone, the network is fetched from AppComponent, the model is built from the
 * module and network, and the presenter from the view and model. DoubleCheck wraps the view, model
 * and presenter providers, so each is created once per component. As a result, inject hands the
 * activity the same instances the presenter received.
 */
package com.caltaro.app.activities.productDefine.dagger;

import com.caltaro.app.activities.productDefine.ProductDefineActivity;
import com.caltaro.app.activities.productDefine.ProductDefineActivity_MembersInjector;
import com.caltaro.app.activities.productDefine.mvp.ProductDefineModel;
import com.caltaro.app.activities.productDefine.mvp.ProductDefinePresenter;
import com.caltaro.app.activities.productDefine.mvp.ProductDefineView;
import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductDefineComponent implements ProductDefineComponent {
  private Provider<ProductDefineView> viewProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<ProductDefineModel> modelProvider;

  private Provider<ProductDefinePresenter> presenterProvider;

  private DaggerProductDefineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. networkProvider must exist before modelProvider, and viewProvider and
   * modelProvider before presenterProvider, because each factory captures the earlier provider
   * objects when it is created.
   */
  private void initialize(final Builder builder) {
    this.viewProvider =
        DoubleCheck.provider(ProductDefineModule_ViewFactory.create(builder.productDefineModule));
    // Not cached: every get calls appComponent.network() again and throws NullPointerException if
    // it returns null. Because this provider only feeds the cached model, it is asked only when
    // the model is first built.
    this.networkProvider =
        new Provider<CaltaroNetwork>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CaltaroNetwork get() {
            return Preconditions.checkNotNull(
                appComponent.network(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.modelProvider =
        DoubleCheck.provider(
            ProductDefineModule_ModelFactory.create(
                builder.productDefineModule, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            ProductDefineModule_PresenterFactory.create(
                builder.productDefineModule, viewProvider, modelProvider));
  }

  @Override
  public void inject(ProductDefineActivity activity) {
    injectProductDefineActivity(activity);
  }

  /**
   * The presenter is requested first, which builds and caches the view and model. The view and
   * model assigned next are therefore the same objects held by the presenter.
   */
  private ProductDefineActivity injectProductDefineActivity(ProductDefineActivity instance) {
    ProductDefineActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ProductDefineActivity_MembersInjector.injectView(instance, viewProvider.get());
    ProductDefineActivity_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductDefineModule productDefineModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder productDefineModule(ProductDefineModule productDefineModule) {
      this.productDefineModule = Preconditions.checkNotNull(productDefineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters reject null at once, and build rejects a setter that was never called, so
     * initialize never sees a missing module or AppComponent.
     */
    public ProductDefineComponent build() {
      if (productDefineModule == null) {
        throw new IllegalStateException(ProductDefineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductDefineComponent(this);
    }
  }
}
