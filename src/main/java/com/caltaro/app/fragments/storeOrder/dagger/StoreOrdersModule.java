/*
 * Supplies the store-orders view, model and presenter, each built around the Activity passed to
 * the constructor. Every @Provides method returns a new object; reuse within a component comes
 * only from the DoubleCheck wrapping in DaggerStoreOrdersComponent.
 */
package com.caltaro.app.fragments.storeOrder.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersModel;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersPresenter;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersView;

import dagger.Module;
import dagger.Provides;

@Module()
public class StoreOrdersModule {

    private final Activity activity;

    public StoreOrdersModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public StoreOrdersView view() {
        return new StoreOrdersView(activity);
    }

    @Provides
    public StoreOrdersModel model(CaltaroNetwork network) {
        return new StoreOrdersModel(activity, network);
    }

    @Provides
    public StoreOrdersPresenter presenter(StoreOrdersView view, StoreOrdersModel model) {
        return new StoreOrdersPresenter(view, model);
    }

}
