/*
 * Assigns a presenter, view and model, taken from three providers, to the matching package-private
 * fields of a SortActivity. injectMembers fetches one value from each provider, in the order
 * presenter, view, model. The static inject methods can also be called directly with ready-made
 * values, as the sort component does.
 */
package com.caltaro.app.activities.sort;

import com.caltaro.app.activities.sort.mvp.SortModel;
import com.caltaro.app.activities.sort.mvp.SortPresenter;
import com.caltaro.app.activities.sort.mvp.SortView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortActivity_MembersInjector implements MembersInjector<SortActivity> {
  private final Provider<SortPresenter> presenterProvider;

  private final Provider<SortView> viewProvider;

  private final Provider<SortModel> modelProvider;

  public SortActivity_MembersInjector(
      Provider<SortPresenter> presenterProvider,
      Provider<SortView> viewProvider,
      Provider<SortModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SortActivity> create(
      Provider<SortPresenter> presenterProvider,
      Provider<SortView> viewProvider,
      Provider<SortModel> modelProvider) {
    return new SortActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(SortActivity instance) {
    // Each get here may create a new object or return a cached one, depending on how that provider
    // was built.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Works only because the activity's fields have no access modifier and this class is in the same
   * package.
   */
  public static void injectPresenter(SortActivity instance, SortPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(SortActivity instance, SortView view) {
    instance.view = view;
  }

  public static void injectModel(SortActivity instance, SortModel model) {
    instance.model = model;
  }
}
