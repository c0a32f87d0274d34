/*
 * Scope annotation placed on StoreOrdersComponent to tie objects to that component's lifetime.
 */
package com.caltaro.app.fragments.storeOrder.dagger;

import javax.inject.Scope;

@Scope
public @interface StoreOrdersScope {
}
