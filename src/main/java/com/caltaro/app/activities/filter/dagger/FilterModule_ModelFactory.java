/*
 * Builds a FilterModel on every get by fetching the network from its provider and passing it to
 * FilterModule.model. It caches nothing itself; DaggerFilterComponent adds caching by wrapping it
 * in DoubleCheck. The static model method is the shared call path and turns a null return into a
 * NullPointerException with a fixed message.
 */
package com.caltaro.app.activities.filter.dagger;

import com.caltaro.app.activities.filter.mvp.FilterModel;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_ModelFactory implements Factory<FilterModel> {
  private final FilterModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public FilterModule_ModelFactory(FilterModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public FilterModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static FilterModule_ModelFactory create(FilterModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new FilterModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static FilterModel model(FilterModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
