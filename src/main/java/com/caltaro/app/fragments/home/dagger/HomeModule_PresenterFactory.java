/*
 * Builds a HomePresenter by asking the view and model providers for their current instances and
 * handing both to HomeModule.presenter. The factory holds only providers, so what each presenter
 * receives depends on them: memoized providers give every presenter the same view and model, while
 * plain ones would give each a new pair.
 */
package com.caltaro.app.fragments.home.dagger;

import com.caltaro.app.fragments.home.mvp.HomeModel;
import com.caltaro.app.fragments.home.mvp.HomePresenter;
import com.caltaro.app.fragments.home.mvp.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomeModule_PresenterFactory implements Factory<HomePresenter> {
    private final HomeModule module;
    private final Provider<HomeView> homeViewProvider;
    private final Provider<HomeModel> homeModelProvider;

    public HomeModule_PresenterFactory(final HomeModule module, final Provider<HomeView> homeViewProvider,
                                       final Provider<HomeModel> homeModelProvider) {
        this.module = module;
        this.homeViewProvider = homeViewProvider;
        this.homeModelProvider = homeModelProvider;
    }

    public HomePresenter get() {
        return presenter(module, homeViewProvider.get(), homeModelProvider.get());
    }

    public static HomeModule_PresenterFactory create(final HomeModule module, final Provider<HomeView> homeViewProvider,
                                                     final Provider<HomeModel> homeModelProvider) {
        return new HomeModule_PresenterFactory(module, homeViewProvider, homeModelProvider);
    }

    /**
     * Used by get() and callable directly with ready objects; a null from the module method raises
     * NullPointerException with the given message instead of injecting null.
     */
    public static HomePresenter presenter(final HomeModule instance, final HomeView view, final HomeModel model){
        return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
