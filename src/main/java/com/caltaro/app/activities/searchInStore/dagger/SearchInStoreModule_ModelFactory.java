/*
 * Creates the store-search model on request. It asks the module to build one using a network
 * object taken from the given provider, and it refuses a null result.
 */
package com.caltaro.app.activities.searchInStore.dagger;

import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchInStoreModule_ModelFactory implements Factory<SearchInStoreModel> {
  private final SearchInStoreModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public SearchInStoreModule_ModelFactory(SearchInStoreModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public SearchInStoreModel get() {
    // Every get fetches the network again and calls the module again; the component caches the
    // result only by wrapping this factory.
    return model(module, caltaroNetworkProvider.get());
  }

  public static SearchInStoreModule_ModelFactory create(SearchInStoreModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new SearchInStoreModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static SearchInStoreModel model(SearchInStoreModule instance,
      CaltaroNetwork caltaroNetwork) {
    // A null from the module's model method becomes a NullPointerException with this message
    // instead of being handed to the component.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
