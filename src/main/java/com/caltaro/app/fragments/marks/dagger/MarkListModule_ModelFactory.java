/*
 * Creates a MarkListModel by taking the network from its provider and passing it to the module. It
 * caches nothing itself, so each get builds a new model unless a caching provider wraps it.
 */
package com.caltaro.app.fragments.marks.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.marks.mvp.MarkListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkListModule_ModelFactory implements Factory<MarkListModel> {
  private final MarkListModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public MarkListModule_ModelFactory(MarkListModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public MarkListModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static MarkListModule_ModelFactory create(MarkListModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new MarkListModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static MarkListModel model(MarkListModule instance, CaltaroNetwork caltaroNetwork) {
    // A null from the module throws NullPointerException with this message instead of being passed
    // on.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
