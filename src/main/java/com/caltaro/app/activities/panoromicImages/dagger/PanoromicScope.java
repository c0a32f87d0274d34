/*
 * Custom javax.inject scope annotation, applied to PanoromicComponent.
 */
package com.caltaro.app.activities.panoromicImages.dagger;

import javax.inject.Scope;

@Scope
public @interface PanoromicScope {
}
