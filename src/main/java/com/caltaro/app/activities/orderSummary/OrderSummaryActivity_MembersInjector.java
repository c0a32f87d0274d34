/*
 * Fills the presenter, view and model fields of an OrderSummaryActivity from three providers.
 * injectMembers takes one instance from each provider per call, in the order presenter, view,
 * model, and passes each to a static setter. Callers can also use the static setters directly with
 * instances they already hold. The setters write the fields directly, so those fields must not be
 * private on the activity.
 */
package com.caltaro.app.activities.orderSummary;

import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryModel;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryPresenter;
import com.caltaro.app.activities.orderSummary.mvp.OrderSummaryView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSummaryActivity_MembersInjector implements MembersInjector<OrderSummaryActivity> {
    private final Provider<OrderSummaryPresenter> presenterProvider;

    private final Provider<OrderSummaryView> viewProvider;

    private final Provider<OrderSummaryModel> modelProvider;

    public OrderSummaryActivity_MembersInjector(
            Provider<OrderSummaryPresenter> presenterProvider,
            Provider<OrderSummaryView> viewProvider,
            Provider<OrderSummaryModel> modelProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Gives the same result as the constructor; it returns the instance typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<OrderSummaryActivity> create(
            Provider<OrderSummaryPresenter> presenterProvider,
            Provider<OrderSummaryView> viewProvider,
            Provider<OrderSummaryModel> modelProvider) {
        return new OrderSummaryActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
    }

    @Override
    public void injectMembers(OrderSummaryActivity instance) {
        // Each provider's get() runs once per injection, so whether two activities share an
        // instance depends only on how the provider is scoped.
        injectPresenter(instance, presenterProvider.get());
        injectView(instance, viewProvider.get());
        injectModel(instance, modelProvider.get());
    }

    public static void injectPresenter(OrderSummaryActivity instance, OrderSummaryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectView(OrderSummaryActivity instance, OrderSummaryView view) {
        instance.view = view;
    }

    public static void injectModel(OrderSummaryActivity instance, OrderSummaryModel model) {
        instance.model = model;
    }
}
