/*
 * Declares the store-search injector: it gets shared objects from AppComponent, takes its bindings
 * from SearchInStoreModule, and fills a SearchInStoreActivity's fields.
 */
package com.caltaro.app.activities.searchInStore.dagger;

import com.caltaro.app.activities.searchInStore.SearchInStoreActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@SearchInStoreScope
@Component(
        dependencies = AppComponent.class,
        modules = SearchInStoreModule.class
)
public interface SearchInStoreComponent {

    void inject(SearchInStoreActivity searchInStoreActivity);

}
