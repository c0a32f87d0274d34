/*
 * Produces a Payment3dView by calling the module's view method, which needs only the activity the
 * module holds. Each get builds a new view unless the caller caches it, and a null result throws.
 */
package com.caltaro.app.activities.payment3d.dagger;

import com.caltaro.app.activities.payment3d.mvp.Payment3dView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Payment3dModule_ViewFactory implements Factory<Payment3dView> {
  private final Payment3dModule module;

  public Payment3dModule_ViewFactory(Payment3dModule module) {
    this.module = module;
  }

  @Override
  public Payment3dView get() {
    return view(module);
  }

  public static Payment3dModule_ViewFactory create(Payment3dModule module) {
    return new Payment3dModule_ViewFactory(module);
  }

  public static Payment3dView view(Payment3dModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
