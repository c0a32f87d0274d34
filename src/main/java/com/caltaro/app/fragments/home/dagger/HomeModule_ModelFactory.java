/*
 * Creates the HomeModel on demand: get() pulls a network from its provider on every call and
 * passes it to HomeModule.model. Nothing is cached here; the component wraps this factory to reuse
 * one instance. The static model helper turns a null result into a NullPointerException carrying
 * the given message.
 */
package com.caltaro.app.fragments.home.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.home.mvp.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomeModule_ModelFactory implements Factory<HomeModel> {
    private final HomeModule module;
    private final Provider<CaltaroNetwork> caltaroNetworkProvider;

    public HomeModule_ModelFactory(HomeModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
        this.module = module;
        this.caltaroNetworkProvider = caltaroNetworkProvider;
    }

    public HomeModel get() {
        return model(module, caltaroNetworkProvider.get());
    }

    public static HomeModule_ModelFactory create(HomeModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
        return new HomeModule_ModelFactory(module, caltaroNetworkProvider);
    }

    public static HomeModel model(HomeModule instance, CaltaroNetwork net) {
        return Preconditions.checkNotNull(instance.model(net), "Cannot return null from a non-@Nullable @Provides method");
    }
}
