/*
 * Scope annotation that ties the web view module's bindings to one component instance.
 */
package com.caltaro.app.activities.webView.dagger;

import javax.inject.Scope;

@Scope
public @interface WebViewScope {
}
