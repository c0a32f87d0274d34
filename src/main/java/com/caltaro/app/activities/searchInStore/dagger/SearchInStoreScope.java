/*
 * Marks bindings that are created once per SearchInStoreComponent instance.
 */
package com.caltaro.app.activities.searchInStore.dagger;

import javax.inject.Scope;

@Scope
public @interface SearchInStoreScope {
}
