/*
 * Fills a FavoriteListFragment's injected fields from three providers. injectMembers asks each
 * provider once per call, in the order view, presenter, model, and stores each result. The static
 * setters write one field each, so a caller can set fields singly. They assign package-private
 * fields directly, which ties this class to the fragment's package.
 */
package com.caltaro.app.fragments.favorites;

import com.caltaro.app.fragments.favorites.mvp.FavoriteListModel;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListPresenter;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteListFragment_MembersInjector implements MembersInjector<FavoriteListFragment> {
  private final Provider<FavoriteListView> viewProvider;

  private final Provider<FavoriteListPresenter> presenterProvider;

  private final Provider<FavoriteListModel> modelProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public FavoriteListFragment_MembersInjector(Provider<FavoriteListView> viewProvider, Provider<FavoriteListPresenter> presenterProvider, Provider<FavoriteListModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Factory with the same argument order as the constructor: view, presenter, model.
   */
  public static MembersInjector<FavoriteListFragment> create(Provider<FavoriteListView> viewProvider, Provider<FavoriteListPresenter> presenterProvider, Provider<FavoriteListModel> modelProvider) {
    return new FavoriteListFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(FavoriteListFragment instance) {
    // Whether each get returns a new or shared instance depends on the provider passed in, not on
    // this class.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectView(FavoriteListFragment instance, FavoriteListView view) {
    instance.view = view;
  }

  public static void injectPresenter(FavoriteListFragment instance, FavoriteListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(FavoriteListFragment instance,
      FavoriteListModel model) {
    instance.model = model;
  }
}
