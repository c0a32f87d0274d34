/*
 * Builds the ContractsModel binding by calling ContractsModule.model with a network pulled from
 * the given provider. get() fetches the network and calls the module on every call, so any caching
 * has to come from a wrapper around this factory. A null result from the module throws
 * NullPointerException with the given message rather than being returned.
 */
package com.caltaro.app.fragments.contracts.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.contracts.mvp.ContractsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
            "unchecked",
        "rawtypes"
        })
public final class ContractsModule_ModelFactory implements Factory<ContractsModel> {
    private final ContractsModule module;

    // Read on every get(); no network value is held between calls.
    private final Provider<CaltaroNetwork> caltaroNetworkProvider;

    public ContractsModule_ModelFactory(
            ContractsModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
        this.module = module;
        this.caltaroNetworkProvider = caltaroNetworkProvider;
    }

    @Override
    public ContractsModel get() {
        return Preconditions.checkNotNull(
            module.model(caltaroNetworkProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    // Only stores the arguments; neither the module nor the network provider is touched until
    // get().
    public static ContractsModule_ModelFactory create(
            ContractsModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
        return new ContractsModule_ModelFactory(module, caltaroNetworkProvider);
    }

    // Static form for callers that already hold an CaltaroNetwork. It applies the same null check
    // as get().
    public static ContractsModel model(ContractsModule instance, CaltaroNetwork caltaroNetwork) {
        return Preconditions.checkNotNull(
            instance.model(caltaroNetwork),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
