/*
 * Fills the presenter and view fields of a SignUpDetailActivity from two providers, either through
 * injectMembers or through the static setters that DaggerSignUpDetailComponent calls directly. The
 * presenter is fetched before the view, so when both providers are scoped, the activity gets the
 * same view object that the presenter was built with.
 */
package com.caltaro.app.activities.signupDetail;

import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailPresenter;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpDetailActivity_MembersInjector implements MembersInjector<SignUpDetailActivity> {
  private final Provider<SignUpDetailPresenter> presenterProvider;

  private final Provider<SignUpDetailView> viewProvider;

  public SignUpDetailActivity_MembersInjector(
      Provider<SignUpDetailPresenter> presenterProvider, Provider<SignUpDetailView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SignUpDetailActivity> create(
      Provider<SignUpDetailPresenter> presenterProvider, Provider<SignUpDetailView> viewProvider) {
    return new SignUpDetailActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SignUpDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(SignUpDetailActivity instance,
      SignUpDetailPresenter presenter) {
    // Writes straight into the activity's field, so that field must not be private for this class
    // to reach it.
    instance.presenter = presenter;
  }

  public static void injectView(SignUpDetailActivity instance, SignUpDetailView view) {
    instance.view = view;
  }
}
