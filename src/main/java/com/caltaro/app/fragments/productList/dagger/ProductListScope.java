/*
 * Scope annotation that tags ProductListComponent.
 */
package com.caltaro.app.fragments.productList.dagger;

import javax.inject.Scope;

@Scope
public @interface ProductListScope {
}
