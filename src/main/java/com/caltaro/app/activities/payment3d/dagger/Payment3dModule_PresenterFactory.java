/*
 * Produces a Payment3dPresenter from the module, pulling a view and a model from their providers
 * on every get. When those are the component's cached providers, each presenter gets the shared
 * view and model rather than new ones. A null result from the module's presenter method throws.
 */
package com.caltaro.app.activities.payment3d.dagger;

import com.caltaro.app.activities.payment3d.mvp.Payment3dModel;
import com.caltaro.app.activities.payment3d.mvp.Payment3dPresenter;
import com.caltaro.app.activities.payment3d.mvp.Payment3dView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Payment3dModule_PresenterFactory implements Factory<Payment3dPresenter> {
  private final Payment3dModule module;

  private final Provider<Payment3dView> viewProvider;

  private final Provider<Payment3dModel> modelProvider;

  public Payment3dModule_PresenterFactory(Payment3dModule module,
      Provider<Payment3dView> viewProvider, Provider<Payment3dModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public Payment3dPresenter get() {
    // The view is fetched before the model; with cached providers this order only decides which
    // one is built first.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static Payment3dModule_PresenterFactory create(Payment3dModule module,
      Provider<Payment3dView> viewProvider, Provider<Payment3dModel> modelProvider) {
    return new Payment3dModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  /**
   * This static form lets callers pass a view and model directly, without providers.
   */
  public static Payment3dPresenter presenter(Payment3dModule instance, Payment3dView view,
      Payment3dModel model) {
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
