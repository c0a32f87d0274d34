/*
 * Dagger factory for OnayKoduPresenter. get() resolves the view and the model from their
 * providers, then passes both to the module's presenter method. It keeps no instance itself.
 * Because the component supplies DoubleCheck-wrapped providers, the presenter receives the same
 * view and model that are injected into the activity.
 */
package com.caltaro.app.activities.onaykodu.dagger;

import com.caltaro.app.activities.onaykodu.mvp.OnayKoduModel;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduPresenter;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnayKoduModule_PresenterFactory implements Factory<OnayKoduPresenter> {
  private final OnayKoduModule module;

  private final Provider<OnayKoduView> onayKoduViewProvider;

  private final Provider<OnayKoduModel> onayKoduModelProvider;

  public OnayKoduModule_PresenterFactory(OnayKoduModule module, Provider<OnayKoduView> onayKoduViewProvider, Provider<OnayKoduModel> onayKoduModelProvider) {
    this.module = module;
    this.onayKoduViewProvider = onayKoduViewProvider;
    this.onayKoduModelProvider = onayKoduModelProvider;
  }

  @Override
  public OnayKoduPresenter get() {
    // The view provider is queried first and the model provider second, so the view is created
    // before the model on a first call.
    return presenter(module, onayKoduViewProvider.get(), onayKoduModelProvider.get());
  }

  public static OnayKoduModule_PresenterFactory create(OnayKoduModule module, Provider<OnayKoduView> onayKoduViewProvider, Provider<OnayKoduModel> onayKoduModelProvider) {
    return new OnayKoduModule_PresenterFactory(module, onayKoduViewProvider, onayKoduModelProvider);
  }

  public static OnayKoduPresenter presenter(OnayKoduModule instance, OnayKoduView view, OnayKoduModel model) {
    // A null presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
