/*
 * Supplies the order-address view, model and presenter, all built around the one Activity given to
 * the constructor. The model also needs the network, and the presenter receives whichever view and
 * model the component resolves. Each method creates a new object per call, and any reuse comes
 * from the caller's providers.
 */
package com.caltaro.app.activities.orderAddress.dagger;

import android.app.Activity;

import com.caltaro.app.activities.orderAddress.mvp.OrderAddressModel;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressPresenter;
import com.caltaro.app.activities.orderAddress.mvp.OrderAddressView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderAddressModule {


    private final Activity activity;

    public OrderAddressModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public OrderAddressView view() {
        return new OrderAddressView(activity);
    }

    @Provides
    public OrderAddressModel model(CaltaroNetwork caltaroNetwork) {
        return new OrderAddressModel(activity, caltaroNetwork);
    }

    @Provides
    public OrderAddressPresenter presenter(OrderAddressView view, OrderAddressModel model) {
        return new OrderAddressPresenter(view, model);
    }



}
