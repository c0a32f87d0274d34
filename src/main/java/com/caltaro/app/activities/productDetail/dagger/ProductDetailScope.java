/*
 * Marks objects that are kept once per product detail component instance.
 */
package com.caltaro.app.activities.productDetail.dagger;

import javax.inject.Scope;

@Scope
public @interface ProductDetailScope {
}
