/*
 * Supplies the store-search view, model and presenter, all built around the activity given to the
 * constructor. The presenter is made from the view and model the component provides, and the scope
 * annotation keeps one of each per component.
 */
package com.caltaro.app.activities.searchInStore.dagger;

import android.app.Activity;

import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreModel;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStorePresenter;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchInStoreModule {

    /**
     * Held for the module's lifetime and passed to both the view and the model.
     */
    private final Activity activity;

    public SearchInStoreModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @SearchInStoreScope
    public SearchInStoreView view() {
        return new SearchInStoreView(activity);
    }

    @Provides
    @SearchInStoreScope
    public SearchInStoreModel model(CaltaroNetwork network) {
        return new SearchInStoreModel(activity, network);
    }

    @Provides
    @SearchInStoreScope
    public SearchInStorePresenter presenter(SearchInStoreView searchInStoreView, SearchInStoreModel searchInStoreModel) {
        return new SearchInStorePresenter(searchInStoreView, searchInStoreModel);
    }

}
