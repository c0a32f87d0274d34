/*
 * Fills StoreOrderDetailActivity's presenter, view and model from three providers. The constructor
 * or create keeps the providers, and injectMembers asks each for an instance and writes it to the
 * matching field. The static inject methods let one field be set without the others.
 */
package com.caltaro.app.activities.storeOrderDetail;

import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailModel;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailPresenter;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the three injected fields of StoreOrderDetailActivity, fetching each from its provider.
 */
public final class StoreOrderDetailActivity_MembersInjector implements MembersInjector<StoreOrderDetailActivity> {

    /**
     * Providers rather than instances, so every injectMembers call does a fresh get.
     */
    private final Provider<StoreOrderDetailPresenter> presenterProvider;
    private final Provider<StoreOrderDetailView> viewProvider;
    private final Provider<StoreOrderDetailModel> modelProvider;

    public StoreOrderDetailActivity_MembersInjector(Provider<StoreOrderDetailPresenter> presenterProvider, Provider<StoreOrderDetailView> viewProvider, Provider<StoreOrderDetailModel> modelProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Factory method taking the same arguments as the constructor.
     */
    public static MembersInjector<StoreOrderDetailActivity> create(Provider<StoreOrderDetailPresenter> presenterProvider, Provider<StoreOrderDetailView> viewProvider, Provider<StoreOrderDetailModel> modelProvider) {
        return new StoreOrderDetailActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
    }

    @Override
    public void injectMembers(StoreOrderDetailActivity instance) {
        // The order is presenter, view, model; each provider is queried once per call.
        injectPresenter(instance, presenterProvider.get());
        injectView(instance, viewProvider.get());
        injectModel(instance, modelProvider.get());
    }

    /**
     * No null check: a null from a provider is stored as it is.
     */
    public static void injectPresenter(StoreOrderDetailActivity instance, StoreOrderDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectView(StoreOrderDetailActivity instance, StoreOrderDetailView view) {
        instance.view = view;
    }

    public static void injectModel(StoreOrderDetailActivity instance, StoreOrderDetailModel model) {
        instance.model = model;
    }
}
