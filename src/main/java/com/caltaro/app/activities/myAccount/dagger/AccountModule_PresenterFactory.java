/*
 * Produces an AccountPresenter. get resolves a view and then a model from their providers and
 * hands both, with the module, to the static presenter method. That method delegates to
 * AccountModule.presenter and rejects a null result through Preconditions.checkNotNull. create and
 * the constructor only store the three references, so nothing is resolved until get is called.
 */
package com.caltaro.app.activities.myAccount.dagger;

import com.caltaro.app.activities.myAccount.mvp.AccountModel;
import com.caltaro.app.activities.myAccount.mvp.AccountPresenter;
import com.caltaro.app.activities.myAccount.mvp.AccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_PresenterFactory implements Factory<AccountPresenter> {
  private final AccountModule module;

  private final Provider<AccountView> accountViewProvider;

  private final Provider<AccountModel> accountModelProvider;

  public AccountModule_PresenterFactory(
      AccountModule module,
      Provider<AccountView> accountViewProvider,
      Provider<AccountModel> accountModelProvider) {
    this.module = module;
    this.accountViewProvider = accountViewProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public AccountPresenter get() {
    // If these providers were unscoped, each call would build a fresh view and model, and the
    // presenter would not share them with the activity's own fields. DaggerAccountComponent wraps
    // them in DoubleCheck, so the same objects are reused.
    return presenter(module, accountViewProvider.get(), accountModelProvider.get());
  }

  public static AccountModule_PresenterFactory create(
      AccountModule module,
      Provider<AccountView> accountViewProvider,
      Provider<AccountModel> accountModelProvider) {
    return new AccountModule_PresenterFactory(module, accountViewProvider, accountModelProvider);
  }

  public static AccountPresenter presenter(
      AccountModule instance, AccountView accountView, AccountModel accountModel) {
    return Preconditions.checkNotNull(
        instance.presenter(accountView, accountModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
