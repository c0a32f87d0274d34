/*
 * Dagger scope annotation placed on MapStoresComponent.
 */
package com.caltaro.app.fragments.storeMap.dagger;

import javax.inject.Scope;

@Scope
public @interface MapStoresScope {
}
