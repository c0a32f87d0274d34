/*
 * Fills the three injected fields of SearchInStoreActivity from providers. injectMembers asks each
 * provider for one instance per call, in the order presenter, view, model, and hands each instance
 * to the matching static setter. The setters can also be called on their own to set a single
 * field.
 */
package com.caltaro.app.activities.searchInStore;

import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreModel;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStorePresenter;
import com.caltaro.app.activities.searchInStore.mvp.SearchInStoreView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInStoreActivity_MembersInjector implements MembersInjector<SearchInStoreActivity> {
  private final Provider<SearchInStorePresenter> presenterProvider;

  private final Provider<SearchInStoreView> viewProvider;

  private final Provider<SearchInStoreModel> modelProvider;

  public SearchInStoreActivity_MembersInjector(Provider<SearchInStorePresenter> presenterProvider,
      Provider<SearchInStoreView> viewProvider, Provider<SearchInStoreModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Has the same effect as the constructor: it keeps the three providers for later injectMembers
   * calls.
   */
  public static MembersInjector<SearchInStoreActivity> create(
      Provider<SearchInStorePresenter> presenterProvider,
      Provider<SearchInStoreView> viewProvider, Provider<SearchInStoreModel> modelProvider) {
    return new SearchInStoreActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(SearchInStoreActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(SearchInStoreActivity instance,
      SearchInStorePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(SearchInStoreActivity instance, SearchInStoreView view) {
    instance.view = view;
  }

  public static void injectModel(SearchInStoreActivity instance, SearchInStoreModel model) {
    instance.model = model;
  }
}
