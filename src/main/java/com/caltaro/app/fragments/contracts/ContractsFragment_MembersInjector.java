/*
 * Writes a ContractsView, ContractsPresenter and ContractsModel into the view, presenter and model
 * fields of a ContractsFragment. The instance method injectMembers pulls one value from each
 * stored Provider. The static injectView, injectPresenter and injectModel instead set one field
 * from a value the caller already holds, and DaggerContractsComponent uses these static forms.
 */
package com.caltaro.app.fragments.contracts;

import com.caltaro.app.fragments.contracts.mvp.ContractsModel;
import com.caltaro.app.fragments.contracts.mvp.ContractsPresenter;
import com.caltaro.app.fragments.contracts.mvp.ContractsView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
            "unchecked",
        "rawtypes"
        })
public final class ContractsFragment_MembersInjector implements MembersInjector<ContractsFragment> {
    private final Provider<ContractsView> viewProvider;

    private final Provider<ContractsPresenter> presenterProvider;

    private final Provider<ContractsModel> modelProvider;

    public ContractsFragment_MembersInjector(
            Provider<ContractsView> viewProvider,
            Provider<ContractsPresenter> presenterProvider,
            Provider<ContractsModel> modelProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ContractsFragment> create(
            Provider<ContractsView> viewProvider,
            Provider<ContractsPresenter> presenterProvider,
            Provider<ContractsModel> modelProvider) {
        return new ContractsFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
    }

    @Override
    public void injectMembers(ContractsFragment instance) {
        // Providers are read in the order view, presenter, model. When the providers passed in
        // cache their result, repeated injection hands back the same objects.
        instance.view = viewProvider.get();
        instance.presenter = presenterProvider.get();
        instance.model = modelProvider.get();
    }

    // No null check is made here; whatever is passed, including null, is stored as given.
    public static void injectView(ContractsFragment instance, ContractsView view) {
        instance.view = view;
    }

    public static void injectPresenter(
            ContractsFragment instance, ContractsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectModel(ContractsFragment instance, ContractsModel model) {
        instance.model = model;
    }
}
