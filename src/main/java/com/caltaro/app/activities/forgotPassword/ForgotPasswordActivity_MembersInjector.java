/*
 * Fills ForgotPasswordActivity's presenter, view and model fields from three Providers.
 * injectMembers draws one instance from each provider and assigns it through the static setters,
 * which can also be called alone for a single field. The activity's fields must be reachable from
 * this package, which is why they are not private.
 */
package com.caltaro.app.activities.forgotPassword;

import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordModel;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordPresenter;
import com.caltaro.app.activities.forgotPassword.mvp.ForgotPasswordView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  private final Provider<ForgotPasswordView> viewProvider;

  private final Provider<ForgotPasswordModel> modelProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ForgotPasswordPresenter> presenterProvider,
      Provider<ForgotPasswordView> viewProvider,
      Provider<ForgotPasswordModel> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Factory equivalent to the constructor, keeping the three providers in the same order.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ForgotPasswordPresenter> presenterProvider,
      Provider<ForgotPasswordView> viewProvider,
      Provider<ForgotPasswordModel> modelProvider) {
    return new ForgotPasswordActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Each provider is asked once per injected activity, so whether instances are shared depends
    // on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectPresenter(ForgotPasswordActivity instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(ForgotPasswordActivity instance, ForgotPasswordView view) {
    instance.view = view;
  }

  public static void injectModel(ForgotPasswordActivity instance, ForgotPasswordModel model) {
    instance.model = model;
  }
}
