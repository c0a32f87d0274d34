/*
 * Dagger component that takes the network from AppComponent and the Havale objects from
 * HavaleModule to fill a HavaleFragment.
 */
package com.caltaro.app.fragments.havale.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.havale.HavaleFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = HavaleModule.class)
public interface HavaleComponent {

    void inject(HavaleFragment fragment);
}
