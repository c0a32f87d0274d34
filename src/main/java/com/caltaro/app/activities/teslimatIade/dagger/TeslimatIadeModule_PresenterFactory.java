/*
 * Produces a TeslimatIadePresenter on each get by pulling a view and a model from their providers
 * and passing both to the module's presenter method. It caches nothing itself. Whether the
 * presenter shares the activity's view and model depends on the providers given to create, and the
 * component passes its DoubleCheck-wrapped ones.
 */
package com.caltaro.app.activities.teslimatIade.dagger;

import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeModel;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadePresenter;
import com.caltaro.app.activities.teslimatIade.mvp.TeslimatIadeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeslimatIadeModule_PresenterFactory implements Factory<TeslimatIadePresenter> {
  private final TeslimatIadeModule module;

  private final Provider<TeslimatIadeView> teslimatIadeViewProvider;

  private final Provider<TeslimatIadeModel> teslimatIadeModelProvider;

  public TeslimatIadeModule_PresenterFactory(
      TeslimatIadeModule module,
      Provider<TeslimatIadeView> teslimatIadeViewProvider,
      Provider<TeslimatIadeModel> teslimatIadeModelProvider) {

    this.module = module;
    this.teslimatIadeViewProvider = teslimatIadeViewProvider;
    this.teslimatIadeModelProvider = teslimatIadeModelProvider;
  }

  @Override
  public TeslimatIadePresenter get() {
    // The view is fetched before the model; with unscoped providers, every get would build a new
    // view and model.
    return presenter(module, teslimatIadeViewProvider.get(), teslimatIadeModelProvider.get());
  }

  public static TeslimatIadeModule_PresenterFactory create(
      TeslimatIadeModule module,
      Provider<TeslimatIadeView> teslimatIadeViewProvider,
      Provider<TeslimatIadeModel> teslimatIadeModelProvider) {
    return new TeslimatIadeModule_PresenterFactory(module, teslimatIadeViewProvider, teslimatIadeModelProvider);
  }

  public static TeslimatIadePresenter presenter(TeslimatIadeModule instance, TeslimatIadeView view, TeslimatIadeModel model) {
    // A null presenter from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
