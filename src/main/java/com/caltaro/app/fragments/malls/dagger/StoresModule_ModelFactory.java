/*
 * Supplies a StoresModel by asking the network provider for a client on every get() and passing it
 * to StoresModule.model. It does no caching of its own; single instances come from the DoubleCheck
 * wrapper the component puts around it.
 */
package com.caltaro.app.fragments.malls.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.malls.mvp.StoresModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StoresModule_ModelFactory implements Factory<StoresModel> {
    private final StoresModule module;

    private final Provider<CaltaroNetwork> caltaroNetworkProvider;

    public StoresModule_ModelFactory(
            StoresModule module,
            Provider<CaltaroNetwork> caltaroNetworkProvider) {
        this.module = module;
        this.caltaroNetworkProvider = caltaroNetworkProvider;
    }

    @Override
    public StoresModel get() {
        return model(module, caltaroNetworkProvider.get());
    }

    public static StoresModule_ModelFactory create(
            StoresModule module,
            Provider<CaltaroNetwork> caltaroNetworkProvider) {
        return new StoresModule_ModelFactory(module, caltaroNetworkProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module method returns null, so a
     * null model never reaches the fragment.
     */
    public static StoresModel model(
            StoresModule instance, CaltaroNetwork caltaroNetwork) {
        return Preconditions.checkNotNull(
                instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
    }
}
