/*
 * Marks bindings whose lifetime matches one OrderAddressComponent instance.
 */
package com.caltaro.app.activities.orderAddress.dagger;

import javax.inject.Scope;

@Scope
public @interface OrderAddressScope {
}
