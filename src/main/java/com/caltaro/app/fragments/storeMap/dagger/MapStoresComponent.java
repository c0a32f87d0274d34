/*
 * Dagger component in MapStoresScope that takes the network from AppComponent and the view, model
 * and presenter from MapStoresModule, and injects them into MapStoresFragment.
 */
package com.caltaro.app.fragments.storeMap.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.storeMap.MapStoresFragment;

import dagger.Component;

@MapStoresScope
@Component(
        dependencies = {
                AppComponent.class
        },
        modules = {
                MapStoresModule.class
        }
)
public interface MapStoresComponent {

    /**
     * MapStores injection
     * @param mapStoresFragment view
     */
    void inject(MapStoresFragment mapStoresFragment);
}
