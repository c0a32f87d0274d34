/*
 * Adapts MyOrdersModule.model into a Factory so the component can build a MyOrdersModel on demand,
 * taking the network client from its provider on each call.
 */
package com.caltaro.app.fragments.myOrders.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MyOrdersModule_ModelFactory implements Factory<MyOrdersModel> {
  private final MyOrdersModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public MyOrdersModule_ModelFactory(MyOrdersModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public MyOrdersModel get() {
    // No caching happens here; each get() builds a new model unless the caller wraps this factory,
    // as the component does with DoubleCheck.
    return model(module, caltaroNetworkProvider.get());
  }

  public static MyOrdersModule_ModelFactory create(MyOrdersModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    return new MyOrdersModule_ModelFactory(module, caltaroNetworkProvider);
  }

  /**
   * Shared by get(): a null from the module becomes a NullPointerException with a message instead
   * of being passed on.
   */
  public static MyOrdersModel model(MyOrdersModule instance, CaltaroNetwork caltaroNetwork) {
    return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
