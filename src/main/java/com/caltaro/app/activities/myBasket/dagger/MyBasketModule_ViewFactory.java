/*
 * Lets the component create MyBasketView by calling MyBasketModule.view on each get, with no
 * caching of its own.
 */
package com.caltaro.app.activities.myBasket.dagger;

import com.caltaro.app.activities.myBasket.mvp.MyBasketView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBasketModule_ViewFactory implements Factory<MyBasketView> {
  private final MyBasketModule module;

  public MyBasketModule_ViewFactory(MyBasketModule module) {
    this.module = module;
  }

  @Override
  public MyBasketView get() {
    return view(module);
  }

  public static MyBasketModule_ViewFactory create(MyBasketModule module) {
    return new MyBasketModule_ViewFactory(module);
  }

  /**
   * Proxies {@link MyBasketModule#view()}.
   */
  public static MyBasketView view(MyBasketModule instance) {
    // A null view from the module fails here with a NullPointerException, at creation rather than
    // later at use.
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
