/*
 * Creates the store-search view on request by calling the module's view method, and refuses a null
 * result.
 */
package com.caltaro.app.activities.searchInStore.dagger;

import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchInStoreModule_ViewFactory implements Factory<SearchInStoreView> {
  private final SearchInStoreModule module;

  public SearchInStoreModule_ViewFactory(SearchInStoreModule module) {
    this.module = module;
  }

  @Override
  public SearchInStoreView get() {
    // Calls the module on every get; the component's DoubleCheck wrapper keeps the result to a
    // single instance.
    return view(module);
  }

  public static SearchInStoreModule_ViewFactory create(SearchInStoreModule module) {
    return new SearchInStoreModule_ViewFactory(module);
  }

  public static SearchInStoreView view(SearchInStoreModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
