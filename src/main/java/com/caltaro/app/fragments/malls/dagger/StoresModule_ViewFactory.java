/*
 * Supplies a StoresView by calling StoresModule.view on every get(), with no caching, and throws
 * NullPointerException if that method returns null.
 */
package com.caltaro.app.fragments.malls.dagger;

import com.caltaro.app.fragments.malls.mvp.StoresView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class StoresModule_ViewFactory implements Factory<StoresView> {
    private final StoresModule module;

    /**
     * The module is the only input, since building the view needs nothing but the module's
     * Activity.
     */
    public StoresModule_ViewFactory(StoresModule module) {
        this.module = module;
    }

    @Override
    public StoresView get() {
        return view(module);
    }

    public static StoresModule_ViewFactory create(StoresModule module) {
        return new StoresModule_ViewFactory(module);
    }

    public static StoresView view(StoresModule instance) {
        return Preconditions.checkNotNull(
                instance.view(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
