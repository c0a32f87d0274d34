/*
 * Fills PanoromicActivity's three injected fields from providers. injectMembers asks each provider
 * for an instance, in the order presenter, view, model. It assigns them through static helpers
 * that can also be called directly with ready objects. The fields are package-private, so this
 * class must share PanoromicActivity's package to assign them.
 */
package com.caltaro.app.activities.panoromicImages;

import com.caltaro.app.activities.panoromicImages.mvp.PanoromicModel;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicPresenter;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PanoromicActivity_MembersInjector implements MembersInjector<PanoromicActivity> {
  private final Provider<PanoromicPresenter> presenterProvider;

  private final Provider<PanoromicView> viewProvider;

  private final Provider<PanoromicModel> modelProvider;

  public PanoromicActivity_MembersInjector(Provider<PanoromicPresenter> presenterProvider,
      Provider<PanoromicView> viewProvider, Provider<PanoromicModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  // Static factory that does the same thing as the constructor.
  public static MembersInjector<PanoromicActivity> create(
      Provider<PanoromicPresenter> presenterProvider, Provider<PanoromicView> viewProvider,
      Provider<PanoromicModel> modelProvider) {
    return new PanoromicActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(PanoromicActivity instance) {
    // Each get() call may return a new or a shared instance, depending on how the component binds
    // that type.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // Writes the field directly, without calling the provider.
  public static void injectPresenter(PanoromicActivity instance, PanoromicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(PanoromicActivity instance, PanoromicView view) {
    instance.view = view;
  }

  public static void injectModel(PanoromicActivity instance, PanoromicModel model) {
    instance.model = model;
  }
}
