/*
 * Builds and holds the About screen's object graph and fills an AboutFragment's fields from it.
 * The Builder collects AboutModule and AppComponent, initialize wires providers from them, and
 * inject copies one view, presenter and model into the fragment. View, model and presenter are
 * cached per component, so the fragment receives the same AboutView and AboutModel that its
 * presenter wraps.
 */
package com.caltaro.app.fragments.about.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.about.AboutFragment;
import com.caltaro.app.fragments.about.AboutFragment_MembersInjector;
import com.caltaro.app.fragments.about.mvp.AboutModel;
import com.caltaro.app.fragments.about.mvp.AboutPresenter;
import com.caltaro.app.fragments.about.mvp.AboutView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAboutComponent implements AboutComponent {
  private Provider<AboutView> viewProvider;

  private Provider<AboutModel> modelProvider;

  private Provider<CaltaroNetwork> networkProvider;

  private Provider<AboutPresenter> presenterProvider;

  private DaggerAboutComponent(AboutModule aboutModuleParam, AppComponent appComponentParam) {
    initialize(aboutModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. networkProvider and viewProvider must be assigned before the factories
  // that take them are created, and modelProvider before presenterProvider, or a null provider
  // would be captured.
  private void initialize(AboutModule aboutModuleParam, AppComponent appComponentParam) {
    // DoubleCheck keeps the first result, so later get() calls on this component return that same
    // instance.
    this.viewProvider = DoubleCheck.provider(AboutModule_ViewFactory.create(aboutModuleParam));
    // This provider is not cached, so each get() asks AppComponent again. It is read once, though,
    // because modelProvider caches the model built from it.
    this.networkProvider = new NetworkProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(AboutModule_ModelFactory.create(aboutModuleParam, networkProvider));
    this.presenterProvider = DoubleCheck.provider(AboutModule_PresenterFactory.create(aboutModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    injectAboutFragment(aboutFragment);
  }

  private AboutFragment injectAboutFragment(AboutFragment instance) {
    AboutFragment_MembersInjector.injectView(instance, viewProvider.get());
    AboutFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AboutFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required, and a missing one fails here with an IllegalStateException naming
     * its class. A null passed to a setter fails at once in checkNotNull.
     */
    public AboutComponent build() {
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(aboutModule, appComponent);
    }
  }

  private static class NetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
