/*
 * Declares the mark-list graph, which draws on AppComponent's bindings and caches MarkListScope
 * objects per instance.
 */
package com.caltaro.app.fragments.marks.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.marks.MarkListFragment;

import dagger.Component;

@MarkListScope
@Component(dependencies = AppComponent.class, modules = MarkListModule.class)
public interface MarkListComponent {

    void inject(MarkListFragment markListFragment);
}
