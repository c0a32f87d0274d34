/*
 * Dagger scope that caches each annotated binding once per component instance.
 */
package com.caltaro.app.activities.onaykodu.dagger;

import javax.inject.Scope;

@Scope
public @interface OnayKoduScope {
}
