/*
 * Fills the three injected DirectionFragment fields from their providers. injectMembers pulls a
 * view, a presenter and a model, in that order, and assigns each through a static setter that a
 * component can also call directly.
 */
package com.caltaro.app.fragments.map;

import com.caltaro.app.fragments.map.mvp.DirectionModel;
import com.caltaro.app.fragments.map.mvp.DirectionPresenter;
import com.caltaro.app.fragments.map.mvp.DirectionView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectionFragment_MembersInjector implements MembersInjector<DirectionFragment> {
  private final Provider<DirectionView> viewProvider;

  private final Provider<DirectionPresenter> presenterProvider;

  private final Provider<DirectionModel> modelProvider;

  public DirectionFragment_MembersInjector(
      Provider<DirectionView> viewProvider,
      Provider<DirectionPresenter> presenterProvider,
      Provider<DirectionModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DirectionFragment> create(Provider<DirectionView> viewProvider,
      Provider<DirectionPresenter> presenterProvider, Provider<DirectionModel> modelProvider) {
    return new DirectionFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(DirectionFragment instance) {
    // Each provider is asked once per call, so whether the fragment gets a shared or a new
    // instance depends on the provider passed in, such as a DoubleCheck wrapper.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectView(DirectionFragment instance, DirectionView view) {
    // Writes straight into the package-private field, which this class can reach because it sits
    // in the fragment's package.
    instance.view = view;
  }

  public static void injectPresenter(DirectionFragment instance, DirectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(DirectionFragment instance, DirectionModel model) {
    instance.model = model;
  }
}
