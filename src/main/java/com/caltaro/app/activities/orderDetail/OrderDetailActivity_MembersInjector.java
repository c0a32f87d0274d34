/*
 * Fills an OrderDetailActivity's presenter, view and model fields from three Dagger providers.
 * injectMembers asks each provider for a value on every call and assigns the values in the order
 * presenter, view, model. The static inject methods each write one field and can also be used on
 * their own.
 */
package com.caltaro.app.activities.orderDetail;

import com.caltaro.app.activities.orderDetail.mvp.OrderDetailModel;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailPresenter;
import com.caltaro.app.activities.orderDetail.mvp.OrderDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {

    /**
     * Providers are held rather than values, so nothing is obtained from them until injectMembers
     * runs.
     */
    private final Provider<OrderDetailPresenter> presenterProvider;
    private final Provider<OrderDetailView> viewProvider;
    private final Provider<OrderDetailModel> modelProvider;

    public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> presenterProvider, Provider<OrderDetailView> viewProvider, Provider<OrderDetailModel> modelProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresenter> presenterProvider, Provider<OrderDetailView> viewProvider, Provider<OrderDetailModel> modelProvider){
        return new OrderDetailActivity_MembersInjector(presenterProvider,viewProvider,modelProvider);
    }

    @Override
    public void injectMembers(OrderDetailActivity instance) {
        injectPresenter(instance,presenterProvider.get());
        injectView(instance,viewProvider.get());
        injectModel(instance,modelProvider.get());
    }

    /**
     * Assigns the package-private field directly, which requires this class to be in the same
     * package as the activity.
     */
    public static void injectPresenter(OrderDetailActivity instance, OrderDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectView(OrderDetailActivity instance, OrderDetailView view) {
        instance.view = view;
    }

    public static void injectModel(OrderDetailActivity instance, OrderDetailModel model) {
        instance.model = model;
    }
}
