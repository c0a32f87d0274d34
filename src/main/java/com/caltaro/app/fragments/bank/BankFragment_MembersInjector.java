/*
 * Sets the three @Inject fields of BankFragment from Dagger providers. injectMembers takes a value
 * from each provider in the order view, presenter, model and assigns it straight to the
 * package-visible field. Each static inject method sets one field and can also be called alone.
 */
package com.caltaro.app.fragments.bank;

import com.caltaro.app.fragments.bank.mvp.BankModel;
import com.caltaro.app.fragments.bank.mvp.BankPresenter;
import com.caltaro.app.fragments.bank.mvp.BankView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankFragment_MembersInjector implements MembersInjector<BankFragment> {
  private final Provider<BankView> viewProvider;

  private final Provider<BankPresenter> presenterProvider;

  private final Provider<BankModel> modelProvider;

  public BankFragment_MembersInjector(Provider<BankView> viewProvider,
      Provider<BankPresenter> presenterProvider, Provider<BankModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BankFragment> create(Provider<BankView> viewProvider,
      Provider<BankPresenter> presenterProvider, Provider<BankModel> modelProvider) {
    return new BankFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  /**
   * Every call asks each provider again, so whether the same instances come back depends on how
   * the component scopes them.
   */
  @Override
  public void injectMembers(BankFragment instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectView(BankFragment instance, BankView view) {
    instance.view = view;
  }

  public static void injectPresenter(BankFragment instance, BankPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(BankFragment instance, BankModel model) {
    instance.model = model;
  }
}
