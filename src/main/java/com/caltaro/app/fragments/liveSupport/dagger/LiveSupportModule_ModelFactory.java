/*
 * Produces a live support model by fetching the network from its provider on each get and passing
 * it to the module's model method. The static model method lets callers supply the network
 * directly, and it throws with the quoted message if the module returns null.
 */
package com.caltaro.app.fragments.liveSupport.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveSupportModule_ModelFactory implements Factory<LiveSupportModel> {
  private final LiveSupportModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public LiveSupportModule_ModelFactory(LiveSupportModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public LiveSupportModel get() {
    return model(module, caltaroNetworkProvider.get());
  }

  public static LiveSupportModule_ModelFactory create(LiveSupportModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new LiveSupportModule_ModelFactory(module, caltaroNetworkProvider);
  }

  public static LiveSupportModel model(LiveSupportModule instance, CaltaroNetwork network) {
    return Preconditions.checkNotNull(instance.model(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
