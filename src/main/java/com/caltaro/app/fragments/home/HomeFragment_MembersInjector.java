/*
 * Dagger members injector for HomeFragment. It holds one provider per injected field, and
 * injectMembers takes an instance from each provider and writes it into the fragment's view,
 * presenter and model fields.
 */
package com.caltaro.app.fragments.home;

import com.caltaro.app.fragments.home.mvp.HomeModel;
import com.caltaro.app.fragments.home.mvp.HomePresenter;
import com.caltaro.app.fragments.home.mvp.HomeView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeView> viewProvider;
  private final Provider<HomePresenter> presenterProvider;
  private final Provider<HomeModel> modelProvider;

  public HomeFragment_MembersInjector(Provider<HomeView> viewProvider, Provider<HomePresenter> presenterProvider, Provider<HomeModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeView> viewProvider, Provider<HomePresenter> presenterProvider, Provider<HomeModel> modelProvider) {
    return new HomeFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each call asks the providers afresh; whether the fragment gets new or shared objects depends
    // on how the providers are scoped.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Writes the field directly, which works only because the fragment's injected fields are
   * package-visible and this class is in the same package.
   */
  public static void injectView(HomeFragment instance, HomeView view) {
    instance.view = view;
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(HomeFragment instance, HomeModel model) {
    instance.model = model;
  }
}
