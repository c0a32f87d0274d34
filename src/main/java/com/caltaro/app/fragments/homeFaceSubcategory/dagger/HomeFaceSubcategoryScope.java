/*
 * Declares an empty annotation marked as a javax.inject scope.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.dagger;

import javax.inject.Scope;

@Scope
public @interface HomeFaceSubcategoryScope {
}
