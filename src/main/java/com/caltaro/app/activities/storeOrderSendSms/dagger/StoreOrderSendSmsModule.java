/*
 * Supplies the screen's view, model and presenter, all tied to the one Activity given at
 * construction. The presenter is built from the view and model bound by the other two methods, and
 * the model also needs the network supplied by the enclosing graph.
 */
package com.caltaro.app.activities.storeOrderSendSms.dagger;

import android.app.Activity;

import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsModel;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsPresenter;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Provides;

@dagger.Module
public class StoreOrderSendSmsModule {

    /**
     * Shared by view and model, so both work against the same screen; it is not null-checked.
     */
    private final Activity activity;

    public StoreOrderSendSmsModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @StoreOrderSendSmsScope
    public StoreOrderSendSmsView view() {
        return new StoreOrderSendSmsView(activity);
    }

    @Provides
    @StoreOrderSendSmsScope
    public StoreOrderSendSmsModel model(CaltaroNetwork network) {
        return new StoreOrderSendSmsModel(activity, network);
    }

    @Provides
    @StoreOrderSendSmsScope
    public StoreOrderSendSmsPresenter presenter(StoreOrderSendSmsView view, StoreOrderSendSmsModel model) {
        return new StoreOrderSendSmsPresenter(view, model);
    }
}
