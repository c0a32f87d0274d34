/*
 * Wraps ContractsModule.view as a provider of ContractsView, with a null check on the result. It
 * needs no other bindings because the view is built only from the module's Activity. Every get()
 * calls the module again and so inflates a new view, unless the caller caches the result.
 */
package com.caltaro.app.fragments.contracts.dagger;

import com.caltaro.app.fragments.contracts.mvp.ContractsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
            "unchecked",
        "rawtypes"
        })
public final class ContractsModule_ViewFactory implements Factory<ContractsView> {
    private final ContractsModule module;

    public ContractsModule_ViewFactory(ContractsModule module) {
        this.module = module;
    }

    @Override
    public ContractsView get() {
        return Preconditions.checkNotNull(
            module.view(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContractsModule_ViewFactory create(ContractsModule module) {
        return new ContractsModule_ViewFactory(module);
    }

    public static ContractsView view(ContractsModule instance) {
        return Preconditions.checkNotNull(
            instance.view(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
