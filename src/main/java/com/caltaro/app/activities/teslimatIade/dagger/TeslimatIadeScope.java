/*
 * Scope that marks the bindings kept once per TeslimatIadeComponent instance.
 */
package com.caltaro.app.activities.teslimatIade.dagger;

import javax.inject.Scope;

@Scope
public @interface TeslimatIadeScope {

}
