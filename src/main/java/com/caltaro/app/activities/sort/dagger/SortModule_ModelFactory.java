/*
 * Builds a SortModel by calling SortModule.model with a network object fetched from the given
 * provider on each get. The factory itself keeps nothing; any reuse comes from the DoubleCheck
 * wrapper that the sort component puts around it.
 */
package com.caltaro.app.activities.sort.dagger;

import com.caltaro.app.activities.sort.mvp.SortModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SortModule_ModelFactory implements Factory<SortModel> {
  private final SortModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public SortModule_ModelFactory(
      SortModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public SortModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static SortModule_ModelFactory create(
      SortModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new SortModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static SortModel model(SortModule instance, CaltaroNetwork caltaroNetwork) {
    // A null return from the module method throws a NullPointerException carrying this message, so
    // the null never reaches the activity.
    return Preconditions.checkNotNull(
        instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
