/*
 * Builds a HavalePresenter by resolving a view and a model from their providers and passing them
 * to HavaleModule.presenter. create only stores the three references, so nothing is built until
 * get is called. The static presenter helper rejects a null result with a NullPointerException.
 */
package com.caltaro.app.fragments.havale.dagger;

import com.caltaro.app.fragments.havale.mvp.HavaleModel;
import com.caltaro.app.fragments.havale.mvp.HavalePresenter;
import com.caltaro.app.fragments.havale.mvp.HavaleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HavaleModule_PresenterFactory implements Factory<HavalePresenter> {
  private final HavaleModule module;

  private final Provider<HavaleView> havaleViewProvider;

  private final Provider<HavaleModel> havaleModelProvider;

  public HavaleModule_PresenterFactory(HavaleModule module,
      Provider<HavaleView> havaleViewProvider, Provider<HavaleModel> havaleModelProvider) {
    this.module = module;
    this.havaleViewProvider = havaleViewProvider;
    this.havaleModelProvider = havaleModelProvider;
  }

  @Override
  public HavalePresenter get() {
    // The view is fetched before the model because Java evaluates arguments left to right. With
    // the DoubleCheck providers in DaggerHavaleComponent, both return cached instances after their
    // first call.
    return presenter(module, havaleViewProvider.get(), havaleModelProvider.get());
  }

  public static HavaleModule_PresenterFactory create(HavaleModule module,
      Provider<HavaleView> havaleViewProvider, Provider<HavaleModel> havaleModelProvider) {
    return new HavaleModule_PresenterFactory(module, havaleViewProvider, havaleModelProvider);
  }

  /** Proxies {@link HavaleModule#presenter(HavaleView, HavaleModel)}. */
  public static HavalePresenter presenter(
      HavaleModule instance, HavaleView view, HavaleModel model) {
    return Preconditions.checkNotNull(
        instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
