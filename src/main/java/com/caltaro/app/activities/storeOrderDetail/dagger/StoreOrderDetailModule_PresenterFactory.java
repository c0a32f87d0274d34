/*
 * Adapts StoreOrderDetailModule.presenter to a Factory: get asks the view and model providers for
 * their current instances and passes both to the module, and the static presenter method rejects a
 * null result. The factory builds a new presenter on each get, and any sharing of the view and
 * model comes from the providers it is given.
 */
package com.caltaro.app.activities.storeOrderDetail.dagger;

import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailModel;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailPresenter;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreOrderDetailModule_PresenterFactory
        implements Factory<StoreOrderDetailPresenter> {
    private final StoreOrderDetailModule module;

    private final Provider<StoreOrderDetailView> orderDetailViewProvider;

    private final Provider<StoreOrderDetailModel> orderDetailModelProvider;

    public StoreOrderDetailModule_PresenterFactory(
            StoreOrderDetailModule module,
            Provider<StoreOrderDetailView> orderDetailViewProvider,
            Provider<StoreOrderDetailModel> orderDetailModelProvider) {
        this.module = module;
        this.orderDetailViewProvider = orderDetailViewProvider;
        this.orderDetailModelProvider = orderDetailModelProvider;
    }

    @Override
    public StoreOrderDetailPresenter get() {
        // Both providers are called before the module method runs; in the component they are
        // cached, so repeated calls here reuse one view and one model.
        return presenter(module, orderDetailViewProvider.get(), orderDetailModelProvider.get());
    }

    public static StoreOrderDetailModule_PresenterFactory create(
            StoreOrderDetailModule module,
            Provider<StoreOrderDetailView> orderDetailViewProvider,
            Provider<StoreOrderDetailModel> orderDetailModelProvider) {
        return new StoreOrderDetailModule_PresenterFactory(
                module, orderDetailViewProvider, orderDetailModelProvider);
    }

    public static StoreOrderDetailPresenter presenter(
            StoreOrderDetailModule instance,
            StoreOrderDetailView orderDetailView,
            StoreOrderDetailModel orderDetailModel) {
        // Throws a NullPointerException with the message below if the module returns null, so
        // callers never receive a null presenter.
        return Preconditions.checkNotNull(
                instance.presenter(orderDetailView, orderDetailModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
