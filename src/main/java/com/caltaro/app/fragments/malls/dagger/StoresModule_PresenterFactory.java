/*
 * Supplies a StoresPresenter by fetching a view and a model from their providers on each get() and
 * passing them to StoresModule.presenter, with no caching of its own. Whether the presenter shares
 * the fragment's view and model depends on the providers given to create(). In the component these
 * are the same DoubleCheck providers used for injection, so they match.
 */
package com.caltaro.app.fragments.malls.dagger;

import com.caltaro.app.fragments.malls.mvp.StoresModel;
import com.caltaro.app.fragments.malls.mvp.StoresPresenter;
import com.caltaro.app.fragments.malls.mvp.StoresView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StoresModule_PresenterFactory implements Factory<StoresPresenter> {
    private final StoresModule module;

    private final Provider<StoresView> storesViewProvider;

    private final Provider<StoresModel> storesModelProvider;

    public StoresModule_PresenterFactory(
            StoresModule module,
            Provider<StoresView> storesViewProvider,
            Provider<StoresModel> storesModelProvider) {
        this.module = module;
        this.storesViewProvider = storesViewProvider;
        this.storesModelProvider = storesModelProvider;
    }

    @Override
    public StoresPresenter get() {
        // The view is fetched before the model; if either provider throws, no presenter is built.
        return presenter(module, storesViewProvider.get(), storesModelProvider.get());
    }

    public static StoresModule_PresenterFactory create(
            StoresModule module,
            Provider<StoresView> storesViewProvider,
            Provider<StoresModel> storesModelProvider) {
        return new StoresModule_PresenterFactory(module, storesViewProvider, storesModelProvider);
    }

    public static StoresPresenter presenter(
            StoresModule instance, StoresView storesView, StoresModel storesModel) {
        return Preconditions.checkNotNull(
                instance.presenter(storesView, storesModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
