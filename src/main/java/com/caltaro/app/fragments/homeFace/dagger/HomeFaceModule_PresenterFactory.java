/*
 * Adapts HomeFaceModule.presenter to a Provider, pulling a view and a model from their providers
 * on each get() and passing both to the module.
 */
package com.caltaro.app.fragments.homeFace.dagger;

import com.caltaro.app.fragments.homeFace.mvp.HomeFaceModel;
import com.caltaro.app.fragments.homeFace.mvp.HomeFacePresenter;
import com.caltaro.app.fragments.homeFace.mvp.HomeFaceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFaceModule_PresenterFactory implements Factory<HomeFacePresenter> {
  private final HomeFaceModule module;

  private final Provider<HomeFaceView> homeFaceViewProvider;

  private final Provider<HomeFaceModel> homeFaceModelProvider;

  public HomeFaceModule_PresenterFactory(HomeFaceModule module,
      Provider<HomeFaceView> homeFaceViewProvider, Provider<HomeFaceModel> homeFaceModelProvider) {
    this.module = module;
    this.homeFaceViewProvider = homeFaceViewProvider;
    this.homeFaceModelProvider = homeFaceModelProvider;
  }

  @Override
  public HomeFacePresenter get() {
    // The view is fetched before the model. With the component's cached providers, both calls
    // return the same objects every time, so every presenter built here shares them with the
    // fragment.
    return presenter(module, homeFaceViewProvider.get(), homeFaceModelProvider.get());
  }

  public static HomeFaceModule_PresenterFactory create(HomeFaceModule module,
      Provider<HomeFaceView> homeFaceViewProvider, Provider<HomeFaceModel> homeFaceModelProvider) {
    return new HomeFaceModule_PresenterFactory(module, homeFaceViewProvider, homeFaceModelProvider);
  }

  public static HomeFacePresenter presenter(HomeFaceModule instance, HomeFaceView view,
      HomeFaceModel model) {
    // A null from the module becomes a NullPointerException here rather than a null presenter.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
