/*
 * Dagger factory that builds a presenter through PanoromicModule.presenter, resolving its view and
 * model from two providers at each call.
 */
package com.caltaro.app.activities.panoromicImages.dagger;

import com.caltaro.app.activities.panoromicImages.mvp.PanoromicModel;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicPresenter;
import com.caltaro.app.activities.panoromicImages.mvp.PanoromicView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PanoromicModule_PresenterFactory implements Factory<PanoromicPresenter> {
  private final PanoromicModule module;

  private final Provider<PanoromicView> panoromicViewProvider;

  private final Provider<PanoromicModel> panoromicModelProvider;

  public PanoromicModule_PresenterFactory(PanoromicModule module,
      Provider<PanoromicView> panoromicViewProvider,
      Provider<PanoromicModel> panoromicModelProvider) {
    this.module = module;
    this.panoromicViewProvider = panoromicViewProvider;
    this.panoromicModelProvider = panoromicModelProvider;
  }

  @Override
  public PanoromicPresenter get() {
    // The view is fetched before the model, and each call builds a new presenter. Whether the view
    // and model are shared depends on the providers given; in the component they are
    // DoubleCheck-cached, so repeated calls reuse one view and one model.
    return presenter(module, panoromicViewProvider.get(), panoromicModelProvider.get());
  }

  // Only stores the arguments; nothing is resolved until get is called.
  public static PanoromicModule_PresenterFactory create(PanoromicModule module,
      Provider<PanoromicView> panoromicViewProvider,
      Provider<PanoromicModel> panoromicModelProvider) {
    return new PanoromicModule_PresenterFactory(module, panoromicViewProvider, panoromicModelProvider);
  }

  public static PanoromicPresenter presenter(PanoromicModule instance, PanoromicView view,
      PanoromicModel Model) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(instance.presenter(view, Model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
