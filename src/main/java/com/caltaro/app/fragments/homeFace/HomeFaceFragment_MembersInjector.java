/*
 * Assigns a HomeFaceFragment's view, presenter and model fields from three providers.
 * injectMembers asks each provider for a value in the order view, presenter, model and writes it
 * straight into the fragment. The static inject methods do the same writes one field at a time,
 * without needing an injector instance.
 */
package com.caltaro.app.fragments.homeFace;

import com.caltaro.app.fragments.homeFace.mvp.HomeFaceModel;
import com.caltaro.app.fragments.homeFace.mvp.HomeFacePresenter;
import com.caltaro.app.fragments.homeFace.mvp.HomeFaceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFaceFragment_MembersInjector
        implements MembersInjector<HomeFaceFragment> {
  private final Provider<HomeFaceView> viewProvider;
  private final Provider<HomeFacePresenter> presenterProvider;
  private final Provider<HomeFaceModel> modelProvider;

  public HomeFaceFragment_MembersInjector(Provider<HomeFaceView> viewProvider,
       Provider<HomeFacePresenter> presenterProvider, Provider<HomeFaceModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HomeFaceFragment> create(Provider<HomeFaceView> viewProvider,
       Provider<HomeFacePresenter> presenterProvider, Provider<HomeFaceModel> modelProvider) {
    return new HomeFaceFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
 public void injectMembers(HomeFaceFragment instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Writes the fragment's package-private fields directly, so this class only compiles inside the
   * fragment's package.
   */
  public static void injectView(HomeFaceFragment instance, HomeFaceView view) {
    instance.view = view;
  }

  public static void injectPresenter(HomeFaceFragment instance, HomeFacePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(HomeFaceFragment instance, HomeFaceModel model) {
    instance.model = model;
  }
}
