/*
 * Declares a scope annotation that can mark bindings to be shared within one component instance.
 */
package com.caltaro.app.activities.storeOrderDetail.dagger;

import javax.inject.Scope;

@Scope
public @interface StoreOrderDetailScope {
}
