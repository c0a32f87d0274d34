/*
 * Lets the component create MyBasketModel through MyBasketModule. Each get pulls the current
 * CaltaroNetwork and InsiderNetwork from their providers and passes them to the module's model
 * method. The component wraps this factory in DoubleCheck, so in practice that happens once per
 * component.
 */
package com.caltaro.app.activities.myBasket.dagger;

import com.caltaro.app.activities.myBasket.mvp.MyBasketModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBasketModule_ModelFactory implements Factory<MyBasketModel> {
  private final MyBasketModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  private final Provider<InsiderNetwork> insiderNetworkProvider;

  public MyBasketModule_ModelFactory(MyBasketModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider,
      Provider<InsiderNetwork> insiderNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
    this.insiderNetworkProvider = insiderNetworkProvider;
  }

  @Override
  public MyBasketModel get() {
    // Both providers are read on every call; no result is kept here.
    return model(module, caltaroNetworkProvider.get(), insiderNetworkProvider.get());
  }

  public static MyBasketModule_ModelFactory create(MyBasketModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider,
      Provider<InsiderNetwork> insiderNetworkProvider) {
    return new MyBasketModule_ModelFactory(module, caltaroNetworkProvider, insiderNetworkProvider);
  }

  /**
   * Proxies {@link MyBasketModule#model(CaltaroNetwork, InsiderNetwork)}.
   */
  public static MyBasketModel model(MyBasketModule instance, CaltaroNetwork caltaroNetwork,
      InsiderNetwork insiderNetwork) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(instance.model(caltaroNetwork, insiderNetwork),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
