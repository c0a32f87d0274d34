/*
 * Scope annotation that ties filter bindings to one FilterComponent's lifetime.
 */
package com.caltaro.app.activities.filter.dagger;

import javax.inject.Scope;

@Scope
public @interface FilterScope {
}
