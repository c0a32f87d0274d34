/*
 * Dagger factory that exposes BankModule.presenter as a Provider. Each get asks both the view and
 * the model providers for an instance and passes them to the module. A null presenter is rejected
 * with a NullPointerException.
 */
package com.caltaro.app.fragments.bank.dagger;

import com.caltaro.app.fragments.bank.mvp.BankModel;
import com.caltaro.app.fragments.bank.mvp.BankPresenter;
import com.caltaro.app.fragments.bank.mvp.BankView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankModule_PresenterFactory implements Factory<BankPresenter> {
  private final BankModule module;

  private final Provider<BankView> bankViewProvider;

  private final Provider<BankModel> bankModelProvider;

  public BankModule_PresenterFactory(BankModule module, Provider<BankView> bankViewProvider,
      Provider<BankModel> bankModelProvider) {
    this.module = module;
    this.bankViewProvider = bankViewProvider;
    this.bankModelProvider = bankModelProvider;
  }

  @Override
  public BankPresenter get() {
    // In DaggerBankComponent both providers are DoubleCheck-wrapped, so the presenter gets the
    // same view and model that are injected into the fragment.
    return presenter(module, bankViewProvider.get(), bankModelProvider.get());
  }

  public static BankModule_PresenterFactory create(BankModule module,
      Provider<BankView> bankViewProvider, Provider<BankModel> bankModelProvider) {
    return new BankModule_PresenterFactory(module, bankViewProvider, bankModelProvider);
  }

  public static BankPresenter presenter(BankModule instance, BankView view, BankModel model) {
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
