/*
 * Fills FilterActivity's three @Inject fields from providers. injectMembers asks each provider for
 * an instance in the order presenter, view, model and assigns it through the static setters, which
 * write the package-visible fields directly. create builds the same object as the constructor.
 * Each injectMembers call invokes get again, so whether instances are shared is up to the
 * providers.
 */
package com.caltaro.app.activities.filter;

import com.caltaro.app.activities.filter.mvp.FilterModel;
import com.caltaro.app.activities.filter.mvp.FilterPresenter;
import com.caltaro.app.activities.filter.mvp.FilterView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<FilterPresenter> presenterProvider;

  private final Provider<FilterView> viewProvider;

  private final Provider<FilterModel> modelProvider;

  public FilterActivity_MembersInjector(
      Provider<FilterPresenter> presenterProvider,
      Provider<FilterView> viewProvider,
      Provider<FilterModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<FilterPresenter> presenterProvider,
      Provider<FilterView> viewProvider,
      Provider<FilterModel> modelProvider) {
    return new FilterActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Fields are set one provider at a time; if a provider throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(FilterActivity instance, FilterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(FilterActivity instance, FilterView view) {
    instance.view = view;
  }

  public static void injectModel(FilterActivity instance, FilterModel model) {
    instance.model = model;
  }
}
