/*
 * Sets StoresFragment's three injected fields from providers. injectMembers takes one instance
 * from each provider, in the order view, presenter, model, and assigns each through a static
 * helper that writes the package-private field directly. create builds an injector from the same
 * three providers.
 */
package com.caltaro.app.fragments.malls;

import com.caltaro.app.fragments.malls.mvp.StoresModel;
import com.caltaro.app.fragments.malls.mvp.StoresPresenter;
import com.caltaro.app.fragments.malls.mvp.StoresView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class StoresFragment_MembersInjector implements MembersInjector<StoresFragment> {
  private final Provider<StoresView> storeViewProvider;
  private final Provider<StoresPresenter> presenterProvider;
  private final Provider<StoresModel> modelProvider;

  public StoresFragment_MembersInjector(
      Provider<StoresView> storeViewProvider,
      Provider<StoresPresenter> presenterProvider,
      Provider<StoresModel> modelProvider) {
        this.storeViewProvider = storeViewProvider;
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
      }

  public static MembersInjector<StoresFragment> create(
      Provider<StoresView> storeViewProvider,
      Provider<StoresPresenter> presenterProvider,
      Provider<StoresModel> modelProvider) {
    return new StoresFragment_MembersInjector(
        storeViewProvider, presenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(StoresFragment instance) {
    // Whether each get returns a new or a shared instance depends on the provider's scope, which
    // this class does not decide.
    injectStoreView(instance, storeViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectStoreView(StoresFragment instance, StoresView storeView) {
    instance.storeView = storeView;
  }

  public static void injectPresenter(StoresFragment instance, StoresPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(StoresFragment instance, StoresModel model) {
    instance.model = model;
  }
}
