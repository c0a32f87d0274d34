/*
 * Declares a custom scope annotation that can bind objects to one component's lifetime.
 */
package com.caltaro.app.activities.productComment.dagger;

import javax.inject.Scope;

@Scope
public @interface ProductCommentsScope {}
