/*
 * Marks objects that exist once per Payment3dComponent instance.
 */
package com.caltaro.app.activities.payment3d.dagger;

import javax.inject.Scope;

@Scope
public @interface Payment3dScope {
}
