/*
 * Defines a javax.inject scope annotation that bindings or components can carry to tie an
 * instance's lifetime to one component.
 */
package com.caltaro.app.activities.orderDetail.dagger;

import javax.inject.Scope;

@Scope
public @interface OrderDetailScope {
}
