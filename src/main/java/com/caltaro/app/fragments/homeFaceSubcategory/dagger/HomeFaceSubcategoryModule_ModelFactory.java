/*
 * Builds the model by calling the module's model method with a network client taken from its
 * provider.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFaceSubcategoryModule_ModelFactory implements Factory<HomeFaceSubcategoryModel> {
  private final HomeFaceSubcategoryModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public HomeFaceSubcategoryModule_ModelFactory(HomeFaceSubcategoryModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public HomeFaceSubcategoryModel get() {
    // Takes a network client on each call, so every get() builds a new model unless the caller
    // caches it, as the component does with DoubleCheck.
    return model(module, caltaroNetworkProvider.get());
  }

  public static HomeFaceSubcategoryModule_ModelFactory create(HomeFaceSubcategoryModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new HomeFaceSubcategoryModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static HomeFaceSubcategoryModel model(HomeFaceSubcategoryModule instance,
      CaltaroNetwork caltaroNetwork) {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
