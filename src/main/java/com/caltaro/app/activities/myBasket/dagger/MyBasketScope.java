/*
 * Declares a member-less javax.inject scope annotation that Dagger can attach to bindings.
 */
package com.caltaro.app.activities.myBasket.dagger;

import javax.inject.Scope;

@Scope
public @interface MyBasketScope {
}
