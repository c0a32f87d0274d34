/*
 * Injector for AddressListFragment that combines AddressListModule's bindings with those exposed
 * by AppComponent, and ties the scoped bindings to AddressListScope.
 */
package com.caltaro.app.fragments.addressList.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.addressList.AddressListFragment;

import dagger.Component;

@AddressListScope
@Component(
        dependencies = AppComponent.class,
        modules = AddressListModule.class
)
public interface AddressListComponent {

    void inject(AddressListFragment fragment);
}
