/*
 * Dagger module that builds the MapStores view, model and presenter around the Activity given at
 * construction. The model receives the network from the component graph, and the presenter
 * receives the view and model that the graph supplies. Each provider call here creates a new
 * object; sharing comes from the component's DoubleCheck wrapping.
 */
package com.caltaro.app.fragments.storeMap.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresModel;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresPresenter;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresView;

import dagger.Provides;

@dagger.Module
public class MapStoresModule {
    private final Activity activity;

    public MapStoresModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public MapStoresView view() {
        return new MapStoresView(activity);
    }

    @Provides
    public MapStoresModel model(CaltaroNetwork network) {
        return new MapStoresModel(activity,network);
    }

    @Provides
    public MapStoresPresenter presenter(MapStoresView view, MapStoresModel model) {
        return new MapStoresPresenter(view, model);
    }


}
