/*
 * Declares the component that injects a FavoriteListFragment, drawing its own objects from
 * FavoriteListModule and the network object from AppComponent.
 */
package com.caltaro.app.fragments.favorites.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.favorites.FavoriteListFragment;

import dagger.Component;

@Component(
  modules = FavoriteListModule.class,
  dependencies = AppComponent.class
)
public interface FavoriteListComponent {

  void inject(FavoriteListFragment favoriteListFragment);


}
