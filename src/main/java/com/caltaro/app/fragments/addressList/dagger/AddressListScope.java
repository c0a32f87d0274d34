/*
 * Bindings marked with this scope exist once per AddressListComponent instance.
 */
package com.caltaro.app.fragments.addressList.dagger;

import javax.inject.Scope;

@Scope
public @interface AddressListScope {
}
