/*
 * Creates the store-search presenter on request. It pulls a view and a model from the two given
 * providers and passes them to the module's presenter method, refusing a null result. In the
 * component these providers are cached, so every presenter built there receives the same view and
 * model.
 */
package com.caltaro.app.activities.searchInStore.dagger;

import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreModel;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStorePresenter;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchInStoreModule_PresenterFactory implements Factory<SearchInStorePresenter> {
  private final SearchInStoreModule module;

  private final Provider<SearchInStoreView> searchInStoreViewProvider;

  private final Provider<SearchInStoreModel> searchInStoreModelProvider;

  public SearchInStoreModule_PresenterFactory(SearchInStoreModule module,
      Provider<SearchInStoreView> searchInStoreViewProvider,
      Provider<SearchInStoreModel> searchInStoreModelProvider) {
    this.module = module;
    this.searchInStoreViewProvider = searchInStoreViewProvider;
    this.searchInStoreModelProvider = searchInStoreModelProvider;
  }

  @Override
  public SearchInStorePresenter get() {
    // The view is fetched before the model; each get pulls fresh values from the providers, and
    // this factory itself does no caching.
    return presenter(module, searchInStoreViewProvider.get(), searchInStoreModelProvider.get());
  }

  public static SearchInStoreModule_PresenterFactory create(SearchInStoreModule module,
      Provider<SearchInStoreView> searchInStoreViewProvider,
      Provider<SearchInStoreModel> searchInStoreModelProvider) {
    // create only stores its arguments; no provider is called until get.
    return new SearchInStoreModule_PresenterFactory(module, searchInStoreViewProvider, searchInStoreModelProvider);
  }

  public static SearchInStorePresenter presenter(SearchInStoreModule instance,
      SearchInStoreView searchInStoreView, SearchInStoreModel searchInStoreModel) {
    // A null from the module's presenter method becomes a NullPointerException with this message
    // instead of being injected into the activity.
    return Preconditions.checkNotNull(instance.presenter(searchInStoreView, searchInStoreModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
