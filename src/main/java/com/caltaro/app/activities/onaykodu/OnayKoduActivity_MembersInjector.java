/*
 * Dagger members injector that assigns the activity's three @Inject fields. injectMembers pulls
 * one instance from each provider. The static inject methods let a component assign a value it
 * already holds. The assignments work only because the fields are package-visible and this class
 * is in the activity's package.
 */
package com.caltaro.app.activities.onaykodu;

import com.caltaro.app.activities.onaykodu.mvp.OnayKoduModel;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduPresenter;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnayKoduActivity_MembersInjector implements MembersInjector<OnayKoduActivity> {
  private final Provider<OnayKoduPresenter> presenterProvider;

  private final Provider<OnayKoduView> viewProvider;

  private final Provider<OnayKoduModel> modelProvider;

  public OnayKoduActivity_MembersInjector(
      Provider<OnayKoduPresenter> presenterProvider,
      Provider<OnayKoduView> viewProvider,
      Provider<OnayKoduModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<OnayKoduActivity> create(
      Provider<OnayKoduPresenter> presenterProvider,
      Provider<OnayKoduView> viewProvider,
      Provider<OnayKoduModel> modelProvider) {
    return new OnayKoduActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(OnayKoduActivity instance) {
    // The order is presenter, view, model. Each get() call follows whatever caching the supplied
    // provider has.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * DaggerOnayKoduComponent calls these static setters directly and does not go through
   * injectMembers.
   */
  public static void injectPresenter(OnayKoduActivity instance, OnayKoduPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(OnayKoduActivity instance, OnayKoduView view) {
    instance.view = view;
  }

  public static void injectModel(OnayKoduActivity instance, OnayKoduModel model) {
    instance.model = model;
  }
}
