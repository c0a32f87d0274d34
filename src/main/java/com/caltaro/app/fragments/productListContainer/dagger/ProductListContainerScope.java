/*
 * Declares a custom injection scope annotation that carries no members.
 */
package com.caltaro.app.fragments.productListContainer.dagger;

import javax.inject.Scope;

@Scope
public @interface ProductListContainerScope {
}
