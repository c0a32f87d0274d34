/*
 * Injects a StoresFragment, with StoresScope objects from StoresModule and the network client from
 * AppComponent.
 */
package com.caltaro.app.fragments.malls.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.malls.StoresFragment;

import dagger.Component;

@StoresScope
@Component(dependencies = AppComponent.class, modules = StoresModule.class)
public interface StoresComponent {
    void inject(StoresFragment target);
}
