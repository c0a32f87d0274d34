/*
 * Declares FavoriteListScope as a javax.inject scope annotation with no members.
 */
package com.caltaro.app.fragments.favorites.dagger;

import javax.inject.Scope;

@Scope
public @interface FavoriteListScope {
}
