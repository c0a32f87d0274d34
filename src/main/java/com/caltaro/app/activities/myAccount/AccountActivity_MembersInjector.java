/*
 * Writes the three injected fields of AccountActivity. injectMembers takes one object from each
 * provider and assigns presenter, view and model in that order. The static inject methods each
 * assign a single field directly, and DaggerAccountComponent calls them without going through a
 * provider-holding instance. They write package-private fields, so this class must stay in the
 * activity's package.
 */
package com.caltaro.app.activities.myAccount;

import com.caltaro.app.activities.myAccount.mvp.AccountModel;
import com.caltaro.app.activities.myAccount.mvp.AccountPresenter;
import com.caltaro.app.activities.myAccount.mvp.AccountView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<AccountPresenter> presenterProvider;

  private final Provider<AccountView> viewProvider;

  private final Provider<AccountModel> modelProvider;

  public AccountActivity_MembersInjector(Provider<AccountPresenter> presenterProvider,
      Provider<AccountView> viewProvider, Provider<AccountModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<AccountPresenter> presenterProvider, Provider<AccountView> viewProvider,
      Provider<AccountModel> modelProvider) {
    return new AccountActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Each provider's get runs once per injection. An unscoped provider would therefore hand a
    // fresh object to every injected activity.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(AccountActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(AccountActivity instance, AccountView view) {
    instance.view = view;
  }

  public static void injectModel(AccountActivity instance, AccountModel model) {
    instance.model = model;
  }
}
