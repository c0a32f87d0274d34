/*
 * Assembles the Contracts objects for a ContractsFragment from a ContractsModule and an
 * AppComponent. The Builder checks that both were given, the constructor wires one provider per
 * binding, and inject then hands the fragment a view, a presenter and a model. The view, model and
 * presenter providers are cached, so every get on one component returns the same instances. As a
 * result, the presenter injected into the fragment holds the very view and model that the fragment
 * also receives.
 */
package com.caltaro.app.fragments.contracts.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.contracts.ContractsFragment;
import com.caltaro.app.fragments.contracts.ContractsFragment_MembersInjector;
import com.caltaro.app.fragments.contracts.mvp.ContractsModel;
import com.caltaro.app.fragments.contracts.mvp.ContractsPresenter;
import com.caltaro.app.fragments.contracts.mvp.ContractsView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
            "unchecked",
        "rawtypes"
        })
public final class DaggerContractsComponent implements ContractsComponent {
    private Provider<ContractsView> viewProvider;

    private Provider<CaltaroNetwork> networkProvider;

    private Provider<ContractsModel> modelProvider;

    private Provider<ContractsPresenter> presenterProvider;

    private DaggerContractsComponent(ContractsModule contractsModuleParam, AppComponent appComponentParam) {

        initialize(contractsModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Order matters: viewProvider and modelProvider must be assigned before the presenter factory
    // is created, because that factory stores the provider references it is given at this moment.
    // Swapping the lines would hand it null fields.
    private void initialize(final ContractsModule contractsModuleParam, final AppComponent appComponentParam) {
        this.viewProvider = DoubleCheck.provider(ContractsModule_ViewFactory.create(contractsModuleParam));
        // Not cached here, so each get asks AppComponent again; the cached model provider calls it
        // only once.
        this.networkProvider = new NetworkProvider(appComponentParam);
        this.modelProvider = DoubleCheck.provider(ContractsModule_ModelFactory.create(contractsModuleParam, networkProvider));
        this.presenterProvider = DoubleCheck.provider(ContractsModule_PresenterFactory.create(contractsModuleParam, viewProvider, modelProvider));
    }

    @Override
    public void inject(ContractsFragment fragment) {
        injectContractsFragment(fragment);
    }

    private ContractsFragment injectContractsFragment(ContractsFragment instance) {
        // The first viewProvider.get creates the view. The presenter call then reuses that view
        // and creates the model, which the last line gets back from the cache.
        ContractsFragment_MembersInjector.injectView(instance, viewProvider.get());
        ContractsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        ContractsFragment_MembersInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    public static final class Builder {
        private ContractsModule contractsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder contractsModule(ContractsModule contractsModule) {
            this.contractsModule = Preconditions.checkNotNull(contractsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both fields are required. A missing one makes build throw IllegalStateException naming
         * the class, while passing null to a setter throws NullPointerException at once.
         */
        public ContractsComponent build() {
            Preconditions.checkBuilderRequirement(contractsModule, ContractsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerContractsComponent(contractsModule, appComponent);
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
