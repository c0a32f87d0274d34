/*
 * Supplies an AccountView by calling AccountModule.view on the stored module every time get runs,
 * with no caching of its own. It throws NullPointerException with the shown message if the module
 * returns null.
 */
package com.caltaro.app.activities.myAccount.dagger;

import com.caltaro.app.activities.myAccount.mvp.AccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ViewFactory implements Factory<AccountView> {
  private final AccountModule module;

  public AccountModule_ViewFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountView get() {
    return view(module);
  }

  public static AccountModule_ViewFactory create(AccountModule module) {
    return new AccountModule_ViewFactory(module);
  }

  public static AccountView view(AccountModule instance) {
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
