/*
 * Supplies the favorites screen's view, model and presenter, each built around the Activity given
 * to the constructor. model takes the network object from the component graph, and presenter
 * combines the view and model passed to it.
 */
package com.caltaro.app.fragments.favorites.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListModel;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListPresenter;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListView;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoriteListModule {

    private final Activity activity;

    public FavoriteListModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public FavoriteListView view() {
        return new FavoriteListView(activity);
    }

    @Provides
    public FavoriteListModel model(CaltaroNetwork caltaroNetwork) {
        return new FavoriteListModel(activity, caltaroNetwork);
    }

    @Provides
    public FavoriteListPresenter presenter(FavoriteListView view, FavoriteListModel model) {
        return new FavoriteListPresenter(view, model);
    }


}
