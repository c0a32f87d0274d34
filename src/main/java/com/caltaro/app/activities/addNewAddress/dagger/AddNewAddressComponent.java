/*
 * Declares the add-address screen's component: it builds objects from AddNewAddressModule, draws
 * the network from AppComponent, and fills an activity through inject.
 */
package com.caltaro.app.activities.addNewAddress.dagger;

import com.caltaro.app.activities.addNewAddress.AddNewAddressActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@AddNewAddressScope
@Component(modules = {AddNewAddressModule.class},dependencies = {AppComponent.class})
public interface AddNewAddressComponent {

    void inject(AddNewAddressActivity addNewAddressActivity);
}
