/*
 * Marks bindings that each MarkListComponent instance creates only once.
 */
package com.caltaro.app.fragments.marks.dagger;

import javax.inject.Scope;

@Scope
public @interface MarkListScope {
}
