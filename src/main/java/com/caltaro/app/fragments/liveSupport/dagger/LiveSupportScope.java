/*
 * Declares a scope annotation with no members.
 */
package com.caltaro.app.fragments.liveSupport.dagger;

import javax.inject.Scope;

@Scope
public @interface LiveSupportScope {
}
