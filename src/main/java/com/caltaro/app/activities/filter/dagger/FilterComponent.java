/*
 * Declares the filter-scoped component that combines FilterModule bindings with AppComponent's
 * network to inject FilterActivity.
 */
package com.caltaro.app.activities.filter.dagger;

import com.caltaro.app.activities.filter.FilterActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@FilterScope
@Component(
        modules = FilterModule.class,
        dependencies = AppComponent.class
)
public interface FilterComponent {
    void inject(FilterActivity activity);
}
