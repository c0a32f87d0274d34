/*
 * Declares a graph in StoreOrderSendSmsScope that draws on AppComponent and
 * StoreOrderSendSmsModule to inject one StoreOrderSendSmsActivity.
 */
package com.caltaro.app.activities.storeOrderSendSms.dagger;

import com.caltaro.app.activities.storeOrderSendSms.StoreOrderSendSmsActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@StoreOrderSendSmsScope
@Component(
    dependencies = AppComponent.class,
    modules = StoreOrderSendSmsModule.class
)
public interface StoreOrderSendSmsComponent {

    void inject(StoreOrderSendSmsActivity storeOrderSendSmsActivity);

}
