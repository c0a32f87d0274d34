/*
 * Asks the module for a new view on each get() and rejects a null result.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.dagger;

import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFaceSubcategoryModule_ViewFactory implements Factory<HomeFaceSubcategoryView> {
  private final HomeFaceSubcategoryModule module;

  public HomeFaceSubcategoryModule_ViewFactory(HomeFaceSubcategoryModule module) {
    this.module = module;
  }

  @Override
  public HomeFaceSubcategoryView get() {
    return view(module);
  }

  public static HomeFaceSubcategoryModule_ViewFactory create(HomeFaceSubcategoryModule module) {
    return new HomeFaceSubcategoryModule_ViewFactory(module);
  }

  /**
   * The module builds the view from its stored activity; a null return throws NullPointerException
   * with the message shown.
   */
  public static HomeFaceSubcategoryView view(HomeFaceSubcategoryModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
