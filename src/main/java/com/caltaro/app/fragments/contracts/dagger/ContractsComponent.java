/*
 * Declares the ContractsScope component that fills a ContractsFragment from ContractsModule
 * bindings and from what AppComponent exposes.
 */
package com.caltaro.app.fragments.contracts.dagger;

import com.caltaro.app.app.dagger.AppComponent;
import com.caltaro.app.fragments.contracts.ContractsFragment;

import dagger.Component;

@ContractsScope
@Component(
    dependencies = AppComponent.class,
    modules = ContractsModule.class
)
public interface ContractsComponent {
    void inject(ContractsFragment fragment);
}
