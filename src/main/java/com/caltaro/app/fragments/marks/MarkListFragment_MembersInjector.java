/*
 * Sets the fragment's three injected fields from providers in the order view, presenter, model.
 * The static setters write the package-private fields directly, which lets the component fill a
 * fragment without calling injectMembers.
 */
package com.caltaro.app.fragments.marks;

import com.caltaro.app.fragments.marks.mvp.MarkListModel;
import com.caltaro.app.fragments.marks.mvp.MarkListPresenter;
import com.caltaro.app.fragments.marks.mvp.MarkListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkListFragment_MembersInjector implements MembersInjector<MarkListFragment> {
  private final Provider<MarkListView> viewProvider;

  private final Provider<MarkListPresenter> presenterProvider;

  private final Provider<MarkListModel> modelProvider;

  public MarkListFragment_MembersInjector(Provider<MarkListView> viewProvider,
      Provider<MarkListPresenter> presenterProvider, Provider<MarkListModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MarkListFragment> create(Provider<MarkListView> viewProvider,
      Provider<MarkListPresenter> presenterProvider, Provider<MarkListModel> modelProvider) {
    return new MarkListFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(MarkListFragment instance) {
    // Each provider is asked once per call; whether repeated calls hand out the same objects
    // depends on the providers passed to create.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Plain assignment with no null check; a null argument leaves the field null.
   */
  public static void injectView(MarkListFragment instance, MarkListView view) {
    instance.view = view;
  }

  public static void injectPresenter(MarkListFragment instance, MarkListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(MarkListFragment instance, MarkListModel model) {
    instance.model = model;
  }
}
