/*
 * Sets the injected presenter, view and model fields of TeslimatIadeActivity. An instance keeps
 * one provider per field, and injectMembers takes one value from each. The static inject methods
 * each assign one field and are also called directly by DaggerTeslimatIadeComponent. The fields
 * are package-private, so this class must stay in the activity's package.
 */
package com.caltaro.app.activities.teslimatIade;

import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeModel;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadePresenter;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeslimatIadeActivity_MembersInjector
    implements MembersInjector<TeslimatIadeActivity> {
  private final Provider<TeslimatIadePresenter> presenterProvider;

  private final Provider<TeslimatIadeView> viewProvider;

  private final Provider<TeslimatIadeModel> modelProvider;

  public TeslimatIadeActivity_MembersInjector(
      Provider<TeslimatIadePresenter> presenterProvider,
      Provider<TeslimatIadeView> viewProvider,
      Provider<TeslimatIadeModel> modelProvider) {

    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Only wraps the constructor.
   */
  public static MembersInjector<TeslimatIadeActivity> create(
      Provider<TeslimatIadePresenter> presenterProvider,
      Provider<TeslimatIadeView> viewProvider,
      Provider<TeslimatIadeModel> modelProvider) {
    return new TeslimatIadeActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(TeslimatIadeActivity instance) {
    // Assignment runs in order: presenter, view, model. When the providers are scoped, as in
    // DaggerTeslimatIadeComponent, building the presenter already creates the view and model that
    // the next two calls return.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(TeslimatIadeActivity instance, TeslimatIadePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(TeslimatIadeActivity instance, TeslimatIadeView view) {
    instance.view = view;
  }

  public static void injectModel(TeslimatIadeActivity instance, TeslimatIadeModel model) {
    instance.model = model;
  }
}
