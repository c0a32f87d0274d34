/*
 * Declares the home-scoped graph, which takes the network from AppComponent and fills a
 * HomeFragment's fields.
 */
package com.caltaro.app.fragments.home.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.home.HomeFragment;

import dagger.Component;

@HomeScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);


}
