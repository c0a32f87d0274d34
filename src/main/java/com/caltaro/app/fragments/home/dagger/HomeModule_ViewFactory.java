/*
 * Supplies a HomeView by calling HomeModule.view each time get() runs, so each call builds a fresh
 * view unless wrapped in a caching provider.
 */
package com.caltaro.app.fragments.home.dagger;

import com.caltaro.app.fragments.home.mvp.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class HomeModule_ViewFactory implements Factory<HomeView> {
    private final HomeModule module;

    public HomeModule_ViewFactory(final HomeModule module) {
        this.module = module;
    }

    public HomeView get() {
        return view(module);
    }

    public static HomeModule_ViewFactory create(final HomeModule module) {
        return new HomeModule_ViewFactory(module);
    }

    /**
     * A null view from the module fails here with NullPointerException.
     */
    public static HomeView view(final HomeModule instance) {
        return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
