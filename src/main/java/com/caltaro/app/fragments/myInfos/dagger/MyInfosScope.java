/*
 * Declares a Dagger scope annotation for the My Infos bindings; it has no members.
 */
package com.caltaro.app.fragments.myInfos.dagger;

import javax.inject.Scope;

@Scope
public @interface MyInfosScope {
}
