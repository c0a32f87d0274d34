/*
 * Assigns the fragment's presenter, view and model fields from three providers. injectMembers
 * pulls one value from each provider, presenter first, then view, then model, and hands each to a
 * static setter. The static setters can also be called directly with ready instances, as
 * DaggerFollowOrderComponent does.
 */
package com.caltaro.app.fragments.followOrder;

import com.caltaro.app.fragments.followOrder.mvp.FollowOrderModel;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderPresenter;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowOrderFragment_MembersInjector implements MembersInjector<FollowOrderFragment> {
  private final Provider<FollowOrderPresenter> presenterProvider;

  private final Provider<FollowOrderView> viewProvider;

  private final Provider<FollowOrderModel> modelProvider;

  public FollowOrderFragment_MembersInjector(
      Provider<FollowOrderPresenter> presenterProvider, 
      Provider<FollowOrderView> viewProvider, 
      Provider<FollowOrderModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FollowOrderFragment> create(
      Provider<FollowOrderPresenter> presenterProvider, 
      Provider<FollowOrderView> viewProvider, 
      Provider<FollowOrderModel> modelProvider) {
    return new FollowOrderFragment_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(FollowOrderFragment instance) {
    // Each get() here is a separate request, so the presenter holds the same view and model that
    // land in the fragment only if the supplied providers return cached instances.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(
      FollowOrderFragment instance, FollowOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(
      FollowOrderFragment instance, FollowOrderView view) {
    instance.view = view;
  }

  public static void injectModel(
      FollowOrderFragment instance, FollowOrderModel model) {
    instance.model = model;
  }
}
