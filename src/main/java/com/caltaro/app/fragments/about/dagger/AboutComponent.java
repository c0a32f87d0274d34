/*
 * Declares the component that injects an AboutFragment, built from AboutModule plus objects
 * exported by AppComponent.
 */
package com.caltaro.app.fragments.about.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.about.AboutFragment;

import dagger.Component;

@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutFragment aboutFragment);
}
