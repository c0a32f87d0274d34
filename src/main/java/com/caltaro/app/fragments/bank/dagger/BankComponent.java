/*
 * Declares the bank-scoped Dagger component, built from BankModule on top of AppComponent, that
 * fills in a BankFragment's injected fields.
 */
package com.caltaro.app.fragments.bank.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.bank.BankFragment;

import dagger.Component;

@BankScope
@Component(modules = {BankModule.class}, dependencies = AppComponent.class)
public interface BankComponent {
    void inject(BankFragment bankFragment);
}
