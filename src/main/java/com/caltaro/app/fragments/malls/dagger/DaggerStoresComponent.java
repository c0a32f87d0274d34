/*
 * Wires the stores screen's view, model and presenter into a StoresFragment, taking the network
 * client from an AppComponent and all other objects from a StoresModule. The Builder collects both
 * parents and build() rejects a missing one. The constructor then runs initialize() once to chain
 * the providers: the network feeds the model factory, and the view and model feed the presenter
 * factory. Each module-backed provider is wrapped in DoubleCheck, so one component instance hands
 * out at most one view, one model and one presenter. The presenter a fragment receives therefore
 * holds the same view and model injected beside it.
 */
package com.caltaro.app.fragments.malls.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.malls.StoresFragment;
import com.caltaro.app.fragments.malls.StoresFragment_MembersInjector;
import com.caltaro.app.fragments.malls.mvp.StoresModel;
import com.caltaro.app.fragments.malls.mvp.StoresPresenter;
import com.caltaro.app.fragments.malls.mvp.StoresView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerStoresComponent implements StoresComponent {
    /**
     * Filled once by initialize() and only read afterwards.
     */
    private Provider<StoresModel> modelProvider;
    private Provider<StoresView> viewProvider;
    private Provider<StoresPresenter> presenterProvider;
    private Provider<CaltaroNetwork> networkProvider;

    private DaggerStoresComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Must be assigned before the model factory below, which captures this provider reference
        // when it is created; a null reference there would fail only later, at the first get().
        this.networkProvider = new com.caltaro.app.fragments.malls.dagger.DaggerStoresComponent.AppComponentNetworkProvider(builder.appComponent);

        this.viewProvider = DoubleCheck.provider(StoresModule_ViewFactory.create(builder.storesModule));
        this.modelProvider = DoubleCheck.provider(StoresModule_ModelFactory.create(builder.storesModule, networkProvider));
        // Created last because it captures the view and model providers; sharing those same
        // DoubleCheck instances is what makes the presenter's view and model identical to the ones
        // injected into the fragment.
        this.presenterProvider = DoubleCheck.provider(StoresModule_PresenterFactory.create(builder.storesModule, viewProvider, modelProvider));
    }

    @Override
    public void inject(StoresFragment fragment) {
        injectStoresFragment(fragment);
    }

    private StoresFragment injectStoresFragment(StoresFragment instance) {
        // Each get() builds its object on the first call and returns the cached one afterwards;
        // fetching the presenter also builds the model, so the model call below returns that same
        // instance.
        StoresFragment_MembersInjector.injectStoreView(instance, viewProvider.get());
        StoresFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        StoresFragment_MembersInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    public static final class Builder {
        private StoresModule storesModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder storesModule(StoresModule storesModule) {
            this.storesModule = Preconditions.checkNotNull(storesModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either parent was never set; the setters already reject
         * null with NullPointerException.
         */
        public StoresComponent build() {
            Preconditions.checkBuilderRequirement(storesModule, StoresModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoresComponent(this);
        }
    }

    /**
     * Not cached itself, so each get() asks the AppComponent again, but the model provider that
     * uses it is cached, so it runs once per component.
     */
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
