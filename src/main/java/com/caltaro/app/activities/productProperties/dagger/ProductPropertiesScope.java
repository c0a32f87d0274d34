/*
 * Scope marker for bindings created once per product properties component.
 */
package com.caltaro.app.activities.productProperties.dagger;

import javax.inject.Scope;

@Scope
public @interface ProductPropertiesScope {
}
