/*
 * Makes the installment view by calling the module's view method, with no other inputs. Every get
 * builds a new view unless the factory is wrapped in a cache. A null from the module becomes a
 * NullPointerException.
 */
package com.caltaro.app.activities.productInstallment.dagger;

import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInstallmentModule_ViewFactory implements Factory<ProductInstallmentView> {
  private final ProductInstallmentModule module;

  public ProductInstallmentModule_ViewFactory(ProductInstallmentModule module) {
    this.module = module;
  }

  @Override
  public ProductInstallmentView get() {
    return view(module);
  }

  public static ProductInstallmentModule_ViewFactory create(ProductInstallmentModule module) {
    return new ProductInstallmentModule_ViewFactory(module);
  }

  public static ProductInstallmentView view(ProductInstallmentModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
