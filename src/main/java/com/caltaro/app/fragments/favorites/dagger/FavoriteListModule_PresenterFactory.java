/*
 * Adapts FavoriteListModule.presenter to a Provider. It fetches a view and a model from the two
 * providers given at construction and passes both to the module. The static presenter helper
 * throws if the module returns null. Nothing here or in the module caches results, so each get()
 * builds a new presenter and calls get() on both input providers.
 */
package com.caltaro.app.fragments.favorites.dagger;

import com.caltaro.app.fragments.favorites.mvp.FavoriteListModel;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListPresenter;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteListModule_PresenterFactory implements Factory<FavoriteListPresenter> {
  private final FavoriteListModule module;

  private final Provider<FavoriteListView> favoriteListViewProvider;

  private final Provider<FavoriteListModel> favoriteListModelProvider;

  public FavoriteListModule_PresenterFactory(
      FavoriteListModule module,
      Provider<FavoriteListView> favoriteListViewProvider,
      Provider<FavoriteListModel> favoriteListModelProvider) {
    this.module = module;
    this.favoriteListViewProvider = favoriteListViewProvider;
    this.favoriteListModelProvider = favoriteListModelProvider;
  }

  @Override
  public FavoriteListPresenter get() {
    // The view provider is called before the model provider. When both are memoizing, this returns
    // their cached instances rather than fresh ones.
    return presenter(module, favoriteListViewProvider.get(), favoriteListModelProvider.get());
  }

  public static FavoriteListModule_PresenterFactory create(
      FavoriteListModule module,
      Provider<FavoriteListView> favoriteListViewProvider,
      Provider<FavoriteListModel> favoriteListModelProvider) {
    return new FavoriteListModule_PresenterFactory(
        module, favoriteListViewProvider, favoriteListModelProvider);
  }

  public static FavoriteListPresenter presenter(
      FavoriteListModule instance,
      FavoriteListView favoriteListView,
      FavoriteListModel favoriteListModel) {
    return Preconditions.checkNotNull(
        instance.presenter(favoriteListView, favoriteListModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
