/*
 * Fills a HavaleFragment's three injected fields: injectMembers takes one instance from each
 * provider and assigns view, presenter and model in that order, while the static methods each set
 * a single field.
 */
package com.caltaro.app.fragments.havale;

import com.caltaro.app.fragments.havale.mvp.HavaleModel;
import com.caltaro.app.fragments.havale.mvp.HavalePresenter;
import com.caltaro.app.fragments.havale.mvp.HavaleView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HavaleFragment_MembersInjector implements MembersInjector<HavaleFragment> {

    private final Provider<HavaleView> viewProvider;
    private final Provider<HavalePresenter> presenterProvider;
    private final Provider<HavaleModel> modelProvider;

    public HavaleFragment_MembersInjector(Provider<HavaleView> viewProvider, Provider<HavalePresenter> presenterProvider, Provider<HavaleModel> modelProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<HavaleFragment> create(Provider<HavaleView> viewProvider, Provider<HavalePresenter> presenterProvider, Provider<HavaleModel> modelProvider) {
        return new HavaleFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
    }

    @Override
    public void injectMembers(HavaleFragment instance) {
        // Every call asks each provider again, so whether instances are new or shared depends on
        // how the providers are scoped.
        injectView(instance, viewProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectModel(instance, modelProvider.get());
    }

    public static void injectView(HavaleFragment instance, HavaleView view) {
        // Writes the field directly, which works because the fragment's fields are package-private
        // and both classes share a package.
        instance.view = view;
    }

    public static void injectPresenter(HavaleFragment instance, HavalePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectModel(HavaleFragment instance, HavaleModel model) {
        instance.model = model;
    }
}
