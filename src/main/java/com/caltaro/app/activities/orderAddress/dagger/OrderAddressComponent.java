/*
 * Declares the component that injects OrderAddressActivity from OrderAddressModule, taking the
 * network from AppComponent, within OrderAddressScope.
 */
package com.caltaro.app.activities.orderAddress.dagger;

import com.caltaro.app.activities.orderAddress.OrderAddressActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@OrderAddressScope
@Component(dependencies = {AppComponent.class},modules = {OrderAddressModule.class})
public interface OrderAddressComponent {

    public void inject(OrderAddressActivity activity);
}
