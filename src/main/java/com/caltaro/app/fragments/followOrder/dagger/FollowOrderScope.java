/*
 * Declares a scope annotation; scoped bindings keep one instance per component.
 */
package com.caltaro.app.fragments.followOrder.dagger;

import javax.inject.Scope;

@Scope
public @interface FollowOrderScope {
}
