/*
 * Dagger component that takes SortModule and the AppComponent dependency, and whose single method
 * injects a SortActivity.
 */
package com.caltaro.app.activities.sort.dagger;

import com.caltaro.app.activities.sort.SortActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Component(modules = SortModule.class, dependencies = AppComponent.class)
public interface SortComponent {
    void inject(SortActivity activity);
}
