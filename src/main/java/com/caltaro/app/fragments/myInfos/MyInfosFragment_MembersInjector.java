/*
 * Fills a MyInfosFragment's view, presenter and model fields. injectMembers takes one instance
 * from each provider, in the order view, presenter, model. The static inject methods let a
 * component assign instances it already holds.
 */
package com.caltaro.app.fragments.myInfos;

import com.caltaro.app.fragments.myInfos.mvp.MyInfosModel;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosPresenter;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfosFragment_MembersInjector implements MembersInjector<MyInfosFragment> {
  private final Provider<MyInfosView> viewProvider;

  private final Provider<MyInfosPresenter> presenterProvider;

  private final Provider<MyInfosModel> modelProvider;

  public MyInfosFragment_MembersInjector(
      Provider<MyInfosView> viewProvider,
      Provider<MyInfosPresenter> presenterProvider,
      Provider<MyInfosModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MyInfosFragment> create(
      Provider<MyInfosView> viewProvider,
      Provider<MyInfosPresenter> presenterProvider,
      Provider<MyInfosModel> modelProvider) {
    return new MyInfosFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(MyInfosFragment instance) {
    // Each get() may build a fresh object unless the provider caches. The fragment's view and
    // model match the presenter's own only if these providers return the same instances.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * These setters write the fields directly, so the fields must stay visible to this package.
   */
  public static void injectView(MyInfosFragment instance, MyInfosView view) {
    instance.view = view;
  }

  public static void injectPresenter(MyInfosFragment instance, MyInfosPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(MyInfosFragment instance, MyInfosModel model) {
    instance.model = model;
  }
}
