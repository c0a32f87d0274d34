/*
 * Declares a custom injection scope annotation with no members.
 */
package com.caltaro.app.fragments.blog.dagger;

import javax.inject.Scope;

@Scope
public @interface BlogScope {
}
