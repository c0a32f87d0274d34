/*
 * Adapts FollowOrderModule.presenter to a provider: get() pulls a view and a model from the two
 * providers, passes them to the module, and throws NullPointerException if the module returns
 * null.
 */
package com.caltaro.app.fragments.followOrder.dagger;

import com.caltaro.app.fragments.followOrder.mvp.FollowOrderModel;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderPresenter;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowOrderModule_PresenterFactory implements Factory<FollowOrderPresenter> {
  private final FollowOrderModule module;

  private final Provider<FollowOrderView> followOrderViewProvider;

  private final Provider<FollowOrderModel> followOrderModelProvider;

  public FollowOrderModule_PresenterFactory(
      FollowOrderModule module, 
      Provider<FollowOrderView> followOrderViewProvider, 
      Provider<FollowOrderModel> followOrderModelProvider) {  
    this.module = module;
    this.followOrderViewProvider = followOrderViewProvider;
    this.followOrderModelProvider = followOrderModelProvider;
  }

  @Override
  public FollowOrderPresenter get() {  
    // The view is requested before the model. Both are new on each call unless the supplied
    // providers cache; in DaggerFollowOrderComponent they do, so the presenter receives the same
    // view and model that are later injected into the fragment.
    return presenter(module, followOrderViewProvider.get(), followOrderModelProvider.get());
  }

  public static FollowOrderModule_PresenterFactory create(
      FollowOrderModule module, 
      Provider<FollowOrderView> followOrderViewProvider, 
      Provider<FollowOrderModel> followOrderModelProvider) {  
    return new FollowOrderModule_PresenterFactory(
        module, followOrderViewProvider, followOrderModelProvider);
  }

  /**
   * Callable without a factory instance when the view and model are already at hand.
   */
  public static FollowOrderPresenter presenter(
      FollowOrderModule module, FollowOrderView view, FollowOrderModel model) {
    return Preconditions.checkNotNull(
        module.presenter(view, model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
