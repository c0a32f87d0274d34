/*
 * Declares a scope annotation through javax.inject's @Scope, with no members.
 */
package com.caltaro.app.fragments.myAccount.dagger;

import javax.inject.Scope;

@Scope
public @interface MyAccountScope {
}
