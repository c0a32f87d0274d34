/*
 * Produces a MyAccountView by calling the module. A null result throws instead of being returned.
 */
package com.caltaro.app.fragments.myAccount.dagger;

import com.caltaro.app.fragments.myAccount.mvp.MyAccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAccountModule_ViewFactory implements Factory<MyAccountView> {
  private final MyAccountModule module;

  public MyAccountModule_ViewFactory(MyAccountModule module) {
    this.module = module;
  }

  @Override
  public MyAccountView get() {
    return view(module);
  }

  public static MyAccountModule_ViewFactory create(MyAccountModule module) {
    return new MyAccountModule_ViewFactory(module);
  }

  public static MyAccountView view(MyAccountModule module) {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
