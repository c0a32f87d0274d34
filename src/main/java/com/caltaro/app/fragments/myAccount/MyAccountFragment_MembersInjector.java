/*
 * Assigns the fragment's three injected fields. injectMembers pulls one instance from each
 * provider and writes them in the order view, presenter, model. The static inject methods write
 * one field each without needing an injector instance, which is how DaggerMyAccountComponent uses
 * them. This class shares the fragment's package because those fields are package-private.
 */
package com.caltaro.app.fragments.myAccount;

import com.caltaro.app.fragments.myAccount.mvp.MyAccountModel;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountPresenter;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<MyAccountView> viewProvider;

  private final Provider<MyAccountPresenter> presenterProvider;

  private final Provider<MyAccountModel> modelProvider;

  public MyAccountFragment_MembersInjector(
      Provider<MyAccountView> viewProvider,
      Provider<MyAccountPresenter> presenterProvider,
      Provider<MyAccountModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<MyAccountView> viewProvider,
      Provider<MyAccountPresenter> presenterProvider,
      Provider<MyAccountModel> modelProvider) {
    return new MyAccountFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Each get is called once per injection; whether repeated calls give the same object depends
    // on the provider passed in.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectView(MyAccountFragment instance, MyAccountView view) {
    instance.view = view;
  }

  public static void injectPresenter(MyAccountFragment instance, MyAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(MyAccountFragment instance, MyAccountModel model) {
    instance.model = model;
  }
}
