/*
 * Produces order agreement views by calling the module's view method on each get, with no caching
 * of its own. The static view method makes that call directly and throws a NullPointerException if
 * the module returns null.
 */
package com.caltaro.app.activities.agreement.dagger;

import com.caltaro.app.activities.agreement.mvp.OrderAgreementView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAgreementModule_ViewFactory implements Factory<OrderAgreementView> {
  private final OrderAgreementModule module;

  public OrderAgreementModule_ViewFactory(OrderAgreementModule module) {
    this.module = module;
  }

  @Override
  public OrderAgreementView get() {
    return view(module);
  }

  public static OrderAgreementModule_ViewFactory create(OrderAgreementModule module) {
    return new OrderAgreementModule_ViewFactory(module);
  }

  public static OrderAgreementView view(OrderAgreementModule instance) {
    return Preconditions.checkNotNull(instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
