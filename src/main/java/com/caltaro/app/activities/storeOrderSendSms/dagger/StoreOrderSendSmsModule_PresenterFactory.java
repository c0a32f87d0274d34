/*
 * Produces a StoreOrderSendSmsPresenter from the module, a view and a model. get pulls a view and
 * then a model from their providers and passes both to the module's presenter method. It caches
 * nothing, so with uncached providers each call would build a fresh presenter, view and model. In
 * the component all three are wrapped, so the presenter shares the view and model that are
 * injected into the activity.
 */
package com.caltaro.app.activities.storeOrderSendSms.dagger;

import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsModel;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsPresenter;
import com.caltaro.app.activities.storeOrderSendSms.mvp.StoreOrderSendSmsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreOrderSendSmsModule_PresenterFactory implements Factory<StoreOrderSendSmsPresenter> {
  private final StoreOrderSendSmsModule module;

  private final Provider<StoreOrderSendSmsView> orderDetailViewProvider;

  private final Provider<StoreOrderSendSmsModel> orderDetailModelProvider;

  public StoreOrderSendSmsModule_PresenterFactory(StoreOrderSendSmsModule module,
      Provider<StoreOrderSendSmsView> orderDetailViewProvider,
      Provider<StoreOrderSendSmsModel> orderDetailModelProvider) {
    this.module = module;
    this.orderDetailViewProvider = orderDetailViewProvider;
    this.orderDetailModelProvider = orderDetailModelProvider;
  }

  @Override
  public StoreOrderSendSmsPresenter get() {
    // Java evaluates arguments left to right, so the view is obtained before the model.
    return presenter(module, orderDetailViewProvider.get(), orderDetailModelProvider.get());
  }

  public static StoreOrderSendSmsModule_PresenterFactory create(StoreOrderSendSmsModule module,
      Provider<StoreOrderSendSmsView> orderDetailViewProvider,
      Provider<StoreOrderSendSmsModel> orderDetailModelProvider) {
    return new StoreOrderSendSmsModule_PresenterFactory(module, orderDetailViewProvider, orderDetailModelProvider);
  }

  public static StoreOrderSendSmsPresenter presenter(StoreOrderSendSmsModule instance,
      StoreOrderSendSmsView view, StoreOrderSendSmsModel model) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
