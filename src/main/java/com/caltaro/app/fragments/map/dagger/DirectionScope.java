/*
 * Marks bindings kept as one instance per DirectionComponent.
 */
package com.caltaro.app.fragments.map.dagger;

import javax.inject.Scope;

@Scope
public @interface DirectionScope {
}
