/*
 * Creates a MarkListPresenter from the module, using a view and a model fetched from their
 * providers on every get. It keeps no instance of its own, so whether the view and model are
 * shared depends on the providers it was created with. In DaggerMarkListComponent those are cached
 * ones.
 */
package com.caltaro.app.fragments.marks.dagger;

import com.caltaro.app.fragments.marks.mvp.MarkListModel;
import com.caltaro.app.fragments.marks.mvp.MarkListPresenter;
import com.caltaro.app.fragments.marks.mvp.MarkListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkListModule_PresenterFactory implements Factory<MarkListPresenter> {
  private final MarkListModule module;

  private final Provider<MarkListView> markListViewProvider;

  private final Provider<MarkListModel> markListModelProvider;

  public MarkListModule_PresenterFactory(MarkListModule module,
      Provider<MarkListView> markListViewProvider,
      Provider<MarkListModel> markListModelProvider) {
    this.module = module;
    this.markListViewProvider = markListViewProvider;
    this.markListModelProvider = markListModelProvider;
  }

  @Override
  public MarkListPresenter get() {
    // The view is fetched before the model, so any work done while creating the view happens
    // first.
    return presenter(module, markListViewProvider.get(), markListModelProvider.get());
  }

  public static MarkListModule_PresenterFactory create(MarkListModule module,
      Provider<MarkListView> markListViewProvider,
      Provider<MarkListModel> markListModelProvider) {
    return new MarkListModule_PresenterFactory(module, markListViewProvider, markListModelProvider);
  }

  public static MarkListPresenter presenter(MarkListModule instance, MarkListView view,
      MarkListModel model) {
    // A null presenter from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
