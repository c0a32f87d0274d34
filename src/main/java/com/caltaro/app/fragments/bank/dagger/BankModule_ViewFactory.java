/*
 * Dagger factory that exposes BankModule.view as a Provider. It calls the module on each get and
 * throws a NullPointerException if the module returns null.
 */
package com.caltaro.app.fragments.bank.dagger;

import com.caltaro.app.fragments.bank.mvp.BankView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankModule_ViewFactory implements Factory<BankView> {
  private final BankModule module;

  public BankModule_ViewFactory(BankModule module) {
    this.module = module;
  }

  @Override
  public BankView get() {
    return view(module);
  }

  public static BankModule_ViewFactory create(BankModule module) {
    return new BankModule_ViewFactory(module);
  }

  public static BankView view(BankModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
