/*
 * Declares the injector for HomeFaceFragment, taking the network from AppComponent and the rest
 * from HomeFaceModule.
 */
package com.caltaro.app.fragments.homeFace.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.homeFace.HomeFaceFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = HomeFaceModule.class)
public interface HomeFaceComponent {
    void inject(HomeFaceFragment homeFaceFragment);
}
