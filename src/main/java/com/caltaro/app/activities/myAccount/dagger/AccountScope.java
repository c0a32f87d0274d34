/*
 * Declares AccountScope, a javax.inject scope annotation that can mark a component and its
 * bindings to share one instance per component.
 */
package com.caltaro.app.activities.myAccount.dagger;

import javax.inject.Scope;

@Scope
public @interface AccountScope {

}
