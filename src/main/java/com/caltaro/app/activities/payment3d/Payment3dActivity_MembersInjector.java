/*
 * Fills the three injected fields of Payment3dActivity. injectMembers pulls one object from each
 * provider in turn and assigns it. The static inject methods each do one assignment, and the
 * component calls them directly with objects from its own cached providers.
 */
package com.caltaro.app.activities.payment3d;

import com.caltaro.app.activities.payment3d.mvp.Payment3dModel;
import com.caltaro.app.activities.payment3d.mvp.Payment3dPresenter;
import com.caltaro.app.activities.payment3d.mvp.Payment3dView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Payment3dActivity_MembersInjector implements MembersInjector<Payment3dActivity> {
  private final Provider<Payment3dPresenter> presenterProvider;

  private final Provider<Payment3dView> viewProvider;

  private final Provider<Payment3dModel> modelProvider;

  public Payment3dActivity_MembersInjector(
      Provider<Payment3dPresenter> presenterProvider,
      Provider<Payment3dView> viewProvider,
      Provider<Payment3dModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<Payment3dActivity> create(
      Provider<Payment3dPresenter> presenterProvider,
      Provider<Payment3dView> viewProvider,
      Provider<Payment3dModel> modelProvider) {
    return new Payment3dActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(Payment3dActivity instance) {
    // Each get may create a new object or return a cached one, depending on the provider passed
    // in.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Assigns package-private fields, so this class must stay in the activity's package.
   */
  public static void injectPresenter(
      Payment3dActivity instance, Payment3dPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(Payment3dActivity instance, Payment3dView view) {
    instance.view = view;
  }

  public static void injectModel(Payment3dActivity instance, Payment3dModel model) {
    instance.model = model;
  }
}
