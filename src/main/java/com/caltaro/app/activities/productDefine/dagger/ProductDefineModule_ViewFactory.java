/*
 * Returns the module's ProductDefineView and depends on nothing but the module, so get needs no
 * other provider. Each get builds a new view, and a null from the module raises
 * NullPointerException.
 */
package com.caltaro.app.activities.productDefine.dagger;

import com.caltaro.app.activities.productDefine.mvp.ProductDefineView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDefineModule_ViewFactory implements Factory<ProductDefineView> {
  private final ProductDefineModule module;

  public ProductDefineModule_ViewFactory(ProductDefineModule module) {
    this.module = module;
  }

  @Override
  public ProductDefineView get() {
    return view(module);
  }

  public static ProductDefineModule_ViewFactory create(ProductDefineModule module) {
    return new ProductDefineModule_ViewFactory(module);
  }

  public static ProductDefineView view(ProductDefineModule module) {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
