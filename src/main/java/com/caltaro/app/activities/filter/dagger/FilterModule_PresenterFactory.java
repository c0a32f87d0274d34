/*
 * Builds a FilterPresenter through FilterModule.presenter, pulling a view and a model from their
 * providers on each get. It caches nothing itself. DaggerFilterComponent wraps it in DoubleCheck
 * and also passes it view and model providers wrapped the same way, so the presenter gets the same
 * view and model the activity receives.
 */
package com.caltaro.app.activities.filter.dagger;

import com.caltaro.app.activities.filter.mvp.FilterModel;
import com.caltaro.app.activities.filter.mvp.FilterPresenter;
import com.caltaro.app.activities.filter.mvp.FilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_PresenterFactory implements Factory<FilterPresenter> {
  private final FilterModule module;

  private final Provider<FilterView> filterViewProvider;

  private final Provider<FilterModel> filterModelProvider;

  public FilterModule_PresenterFactory(FilterModule module, Provider<FilterView> filterViewProvider,
      Provider<FilterModel> filterModelProvider) {
    this.module = module;
    this.filterViewProvider = filterViewProvider;
    this.filterModelProvider = filterModelProvider;
  }

  @Override
  public FilterPresenter get() {
    // The view is fetched before the model, so on first creation the view is built first.
    return presenter(module, filterViewProvider.get(), filterModelProvider.get());
  }

  public static FilterModule_PresenterFactory create(FilterModule module,
      Provider<FilterView> filterViewProvider, Provider<FilterModel> filterModelProvider) {
    return new FilterModule_PresenterFactory(module, filterViewProvider, filterModelProvider);
  }

  /**
   * Static path shared by get; a null from the module method becomes a NullPointerException
   * instead of reaching the activity.
   */
  public static FilterPresenter presenter(FilterModule instance, FilterView filterView,
      FilterModel filterModel) {
    return Preconditions.checkNotNull(instance.presenter(filterView, filterModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
