/*
 * Builds the presenter through the module, taking the view and model from two providers. get()
 * resolves both providers and passes the results to the static presenter method, which calls the
 * module and rejects a null result. create and the constructor only store the module and the
 * providers.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.dagger;

import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryModel;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryPresenter;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFaceSubcategoryModule_PresenterFactory implements Factory<HomeFaceSubcategoryPresenter> {
  private final HomeFaceSubcategoryModule module;

  private final Provider<HomeFaceSubcategoryView> homeFaceSubcategoryViewProvider;

  private final Provider<HomeFaceSubcategoryModel> homeFaceSubcategoryModelProvider;

  public HomeFaceSubcategoryModule_PresenterFactory(HomeFaceSubcategoryModule module,
      Provider<HomeFaceSubcategoryView> homeFaceSubcategoryViewProvider,
      Provider<HomeFaceSubcategoryModel> homeFaceSubcategoryModelProvider) {
    this.module = module;
    this.homeFaceSubcategoryViewProvider = homeFaceSubcategoryViewProvider;
    this.homeFaceSubcategoryModelProvider = homeFaceSubcategoryModelProvider;
  }

  @Override
  public HomeFaceSubcategoryPresenter get() {
    // Resolves the view before the model; with the component's cached providers these are the same
    // objects the fragment receives, so the presenter and the fragment share them.
    return presenter(module, homeFaceSubcategoryViewProvider.get(), homeFaceSubcategoryModelProvider.get());
  }

  public static HomeFaceSubcategoryModule_PresenterFactory create(
      HomeFaceSubcategoryModule module,
      Provider<HomeFaceSubcategoryView> homeFaceSubcategoryViewProvider,
      Provider<HomeFaceSubcategoryModel> homeFaceSubcategoryModelProvider) {
    return new HomeFaceSubcategoryModule_PresenterFactory(module, homeFaceSubcategoryViewProvider,
        homeFaceSubcategoryModelProvider);
  }

  public static HomeFaceSubcategoryPresenter presenter(HomeFaceSubcategoryModule instance,
      HomeFaceSubcategoryView homeFaceSubcategoryView,
      HomeFaceSubcategoryModel homeFaceSubcategoryModel) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.presenter(homeFaceSubcategoryView, homeFaceSubcategoryModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
