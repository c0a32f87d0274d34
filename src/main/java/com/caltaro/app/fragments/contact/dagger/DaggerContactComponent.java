/*
 * Implements ContactComponent by wiring four providers once at construction and then reading them
 * each time a fragment is injected. The view, model and presenter providers are wrapped in
 * DoubleCheck, so one component hands out a single instance of each. The network provider is not
 * cached. The Builder needs both a ContactModule and an AppComponent before build() succeeds.
 */
package com.caltaro.app.fragments.contact.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.contact.ContactFragment;
import com.caltaro.app.fragments.contact.ContactFragment_MembersInjector;
import com.caltaro.app.fragments.contact.mvp.ContactModel;
import com.caltaro.app.fragments.contact.mvp.ContactPresenter;
import com.caltaro.app.fragments.contact.mvp.ContactView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactComponent implements ContactComponent {
  /**
   * Not wrapped in DoubleCheck, but only the cached model provider reads it, so
   * AppComponent.network() is called when the model is first built.
   */
  private Provider<CaltaroNetwork> networkProvider;

  private Provider<ContactView> viewProvider;

  private Provider<ContactModel> modelProvider;

  private Provider<ContactPresenter> presenterProvider;

  private DaggerContactComponent(
      ContactModule contactModuleParam, AppComponent appComponentParam) {
    initialize(contactModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. networkProvider must be assigned before the model factory, and
   * viewProvider and modelProvider before the presenter factory, because each factory keeps the
   * provider values it receives at creation.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ContactModule contactModuleParam, final AppComponent appComponentParam) {
    this.viewProvider =
        DoubleCheck.provider(ContactModule_ViewFactory.create(contactModuleParam));
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(ContactModule_ModelFactory.create(contactModuleParam, networkProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            ContactModule_PresenterFactory.create(contactModuleParam, viewProvider, modelProvider));
  }

  @Override
  public void inject(ContactFragment fragment) {
    injectContactFragment(fragment);
  }

  /**
   * The presenter provider builds or reuses the view and model through the same cached providers.
   * As a result, the three fields set here always point at matching objects within one component.
   */
  private ContactFragment injectContactFragment(ContactFragment instance) {
    ContactFragment_MembersInjector.injectView(instance, viewProvider.get());
    ContactFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ContactFragment_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContactModule contactModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder contactModule(ContactModule contactModule) {
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters reject null straight away, so these checks only catch a setter that was never
     * called; the message names the missing type.
     */
    public ContactComponent build() {
      if (contactModule == null) {
        throw new IllegalStateException(ContactModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactComponent(contactModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent's network() method to a Provider and turns a null return into a
   * NullPointerException.
   */
  private static class AppComponentNetworkProvider implements Provider<CaltaroNetwork> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaltaroNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.network(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
