/*
 * Sets the view, presenter and model fields of a live support fragment from three providers.
 * injectMembers asks each provider for an instance in the order view, presenter, model. The static
 * inject methods perform the same assignments without an injector instance, as the live support
 * component does.
 */
package com.caltaro.app.fragments.liveSupport;

import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportModel;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportPresenter;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveSupportFragment_MembersInjector implements MembersInjector<LiveSupportFragment> {
  private final Provider<LiveSupportView> viewProvider;

  private final Provider<LiveSupportPresenter> presenterProvider;

  private final Provider<LiveSupportModel> modelProvider;

  public LiveSupportFragment_MembersInjector(Provider<LiveSupportView> viewProvider, Provider<LiveSupportPresenter> presenterProvider, Provider<LiveSupportModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LiveSupportFragment> create(Provider<LiveSupportView> viewProvider, Provider<LiveSupportPresenter> presenterProvider, Provider<LiveSupportModel> modelProvider) {
    return new LiveSupportFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(LiveSupportFragment instance) {
    // Whether the presenter shares the view and model instances assigned here depends on the
    // providers passed in; this method only assigns what each returns.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * The static setters write the fragment's fields directly, so those fields must be visible
   * within this package.
   */
  public static void injectView(LiveSupportFragment instance, LiveSupportView view) {
    instance.view = view;
  }

  public static void injectPresenter(LiveSupportFragment instance, LiveSupportPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(LiveSupportFragment instance, LiveSupportModel model) {
    instance.model = model;
  }
}
