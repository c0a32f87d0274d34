/*
 * Builds the ContractsPresenter binding by handing a view and a model from the two providers to
 * ContractsModule.presenter. On each get() the view provider is read before the model provider.
 * The module result is checked, so a null presenter throws NullPointerException instead of being
 * returned. The static presenter method does the same with objects the caller passes in directly.
 */
package com.caltaro.app.fragments.contracts.dagger;

import com.caltaro.app.fragments.contracts.mvp.ContractsModel;
import com.caltaro.app.fragments.contracts.mvp.ContractsPresenter;
import com.caltaro.app.fragments.contracts.mvp.ContractsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
            "unchecked",
        "rawtypes"
        })
public final class ContractsModule_PresenterFactory implements Factory<ContractsPresenter> {
    private final ContractsModule module;

    private final Provider<ContractsView> contractsViewProvider;

    private final Provider<ContractsModel> contractsModelProvider;

    public ContractsModule_PresenterFactory(
            ContractsModule module,
            Provider<ContractsView> contractsViewProvider,
            Provider<ContractsModel> contractsModelProvider) {
        this.module = module;
        this.contractsViewProvider = contractsViewProvider;
        this.contractsModelProvider = contractsModelProvider;
    }

    @Override
    public ContractsPresenter get() {
        // Each call builds a new presenter. In DaggerContractsComponent the DoubleCheck wrapper
        // around this factory makes it a single instance, and the two providers there return their
        // cached view and model.
        return Preconditions.checkNotNull(
            module.presenter(contractsViewProvider.get(), contractsModelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContractsModule_PresenterFactory create(
            ContractsModule module,
            Provider<ContractsView> contractsViewProvider,
            Provider<ContractsModel> contractsModelProvider) {
        return new ContractsModule_PresenterFactory(
            module, contractsViewProvider, contractsModelProvider);
    }

    public static ContractsPresenter presenter(
            ContractsModule instance, ContractsView view, ContractsModel model) {
        return Preconditions.checkNotNull(
            instance.presenter(view, model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
