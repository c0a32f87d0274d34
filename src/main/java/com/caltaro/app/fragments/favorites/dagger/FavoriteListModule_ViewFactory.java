/*
 * Adapts FavoriteListModule.view to a Provider with no inputs. get() asks the module for a view,
 * and the static view helper throws if it is null.
 */
package com.caltaro.app.fragments.favorites.dagger;

import com.caltaro.app.fragments.favorites.mvp.FavoriteListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteListModule_ViewFactory implements Factory<FavoriteListView> {
  private final FavoriteListModule module;

  public FavoriteListModule_ViewFactory(FavoriteListModule module) {
    this.module = module;
  }

  @Override
  public FavoriteListView get() {
    // Builds a fresh view on each call unless a caching provider wraps this factory.
    return view(module);
  }

  public static FavoriteListModule_ViewFactory create(FavoriteListModule module) {
    return new FavoriteListModule_ViewFactory(module);
  }

  public static FavoriteListView view(FavoriteListModule instance) {
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
