/*
 * Declares the WebViewScope component that depends on AppComponent, uses WebViewModule, and fills
 * a WebViewActivity's injected fields.
 */
package com.caltaro.app.activities.webView.dagger;

import com.caltaro.app.activities.webView.WebViewActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@WebViewScope
@Component(
    dependencies = AppComponent.class,
    modules = WebViewModule.class
)
public interface WebViewComponent {
    void inject(WebViewActivity activity);
}
