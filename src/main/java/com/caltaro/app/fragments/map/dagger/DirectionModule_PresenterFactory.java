/*
 * Creates a DirectionPresenter from the module, fetching the view and model from their providers
 * on each get and refusing a null result.
 */
package com.caltaro.app.fragments.map.dagger;

import com.caltaro.app.fragments.map.mvp.DirectionModel;
import com.caltaro.app.fragments.map.mvp.DirectionPresenter;
import com.caltaro.app.fragments.map.mvp.DirectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectionModule_PresenterFactory implements Factory<DirectionPresenter> {
  private final DirectionModule module;

  private final Provider<DirectionView> directionViewProvider;

  private final Provider<DirectionModel> directionModelProvider;

  public DirectionModule_PresenterFactory(DirectionModule module,
      Provider<DirectionView> directionViewProvider,
      Provider<DirectionModel> directionModelProvider) {
    this.module = module;
    this.directionViewProvider = directionViewProvider;
    this.directionModelProvider = directionModelProvider;
  }

  @Override
  public DirectionPresenter get() {
    // The view is fetched before the model. With the DoubleCheck providers used by
    // DaggerDirectionComponent, both calls return the cached instances, so the presenter and the
    // fragment share them.
    return presenter(module, directionViewProvider.get(), directionModelProvider.get());
  }

  public static DirectionModule_PresenterFactory create(DirectionModule module,
      Provider<DirectionView> directionViewProvider,
      Provider<DirectionModel> directionModelProvider) {
    return new DirectionModule_PresenterFactory(module, directionViewProvider, directionModelProvider);
  }

  public static DirectionPresenter presenter(DirectionModule instance, DirectionView view,
      DirectionModel model) {
    // The static form lets a caller that already holds a view and model build a presenter without
    // providers. It throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
