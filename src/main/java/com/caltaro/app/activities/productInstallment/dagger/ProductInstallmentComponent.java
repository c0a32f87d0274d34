package com.caltaro.app.activities.productInstallment.dagger;

import com.caltaro.app.activities.productInstallment.ProductInstallmentActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

/**
 * Injector contract for the installment activity, scoped to ProductInstallmentScope, taking the
 * network from AppComponent and everything else from ProductInstallmentModule.
 */
@ProductInstallmentScope
@Component(
        dependencies = AppComponent.class,
        modules = ProductInstallmentModule.class)
public interface ProductInstallmentComponent {
    void inject(ProductInstallmentActivity activity);
}
