/*
 * Builds a SortPresenter by passing the module a view and a model, each fetched from its provider
 * on every get. Because the sort component hands in cached providers, the presenter receives the
 * same view and model that are injected into the activity.
 */
package com.caltaro.app.activities.sort.dagger;

import com.caltaro.app.activities.sort.mvp.SortModel;
import com.caltaro.app.activities.sort.mvp.SortPresenter;
import com.caltaro.app.activities.sort.mvp.SortView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SortModule_PresenterFactory implements Factory<SortPresenter> {
  private final SortModule module;

  private final Provider<SortView> sortViewProvider;

  private final Provider<SortModel> sortModelProvider;

  public SortModule_PresenterFactory(
      SortModule module,
      Provider<SortView> sortViewProvider,
      Provider<SortModel> sortModelProvider) {
    this.module = module;
    this.sortViewProvider = sortViewProvider;
    this.sortModelProvider = sortModelProvider;
  }

  @Override
  public SortPresenter get() {
    // The view is fetched before the model; with uncached providers, each call here would create
    // new ones.
    return presenter(module, sortViewProvider.get(), sortModelProvider.get());
  }

  public static SortModule_PresenterFactory create(
      SortModule module,
      Provider<SortView> sortViewProvider,
      Provider<SortModel> sortModelProvider) {
    return new SortModule_PresenterFactory(module, sortViewProvider, sortModelProvider);
  }

  public static SortPresenter presenter(SortModule instance, SortView sortView, SortModel sortModel) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.presenter(sortView, sortModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
