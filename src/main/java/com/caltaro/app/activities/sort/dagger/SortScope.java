/*
 * Declares SortScope as a Dagger scope annotation with no members.
 */
package com.caltaro.app.activities.sort.dagger;

import javax.inject.Scope;

@Scope
public @interface SortScope {
}
