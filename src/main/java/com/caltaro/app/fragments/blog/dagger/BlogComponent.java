/*
 * Declares the blog injector, which needs the app-level component and the blog module; inject
 * fills a fragment's injected fields.
 */
package com.caltaro.app.fragments.blog.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.blog.BlogFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = BlogModule.class)
public interface BlogComponent {
    void inject(BlogFragment blogFragment);
}
