/*
 * Declares the scoped Dagger component that injects DirectionFragment and takes its network from
 * AppComponent.
 */
package com.caltaro.app.fragments.map.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.map.DirectionFragment;

import dagger.Component;

@DirectionScope
@Component(modules = {DirectionModule.class}, dependencies = AppComponent.class)
public interface DirectionComponent {

    void inject(DirectionFragment fragment);
}
