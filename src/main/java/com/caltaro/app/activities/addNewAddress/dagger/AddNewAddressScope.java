/*
 * Scope annotation applied to AddNewAddressComponent, grouping the add-address screen's bindings
 * under one scope.
 */
package com.caltaro.app.activities.addNewAddress.dagger;

import javax.inject.Scope;

@Scope
public @interface AddNewAddressScope {
}
