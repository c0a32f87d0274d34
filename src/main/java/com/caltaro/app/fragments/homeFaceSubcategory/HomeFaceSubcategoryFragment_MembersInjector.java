/*
 * Sets the fragment's three injected fields, view, presenter and model, from providers given at
 * construction. injectMembers takes one object from each provider, in that order, and passes it to
 * a static setter. The static setters write the package-visible fields directly and can also be
 * called on their own, which is how the component in the dagger package uses them.
 */
package com.caltaro.app.fragments.homeFaceSubcategory;

import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryModel;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryPresenter;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFaceSubcategoryFragment_MembersInjector implements MembersInjector<HomeFaceSubcategoryFragment> {
  private final Provider<HomeFaceSubcategoryView> viewProvider;

  private final Provider<HomeFaceSubcategoryPresenter> presenterProvider;

  private final Provider<HomeFaceSubcategoryModel> modelProvider;

  public HomeFaceSubcategoryFragment_MembersInjector(Provider<HomeFaceSubcategoryView> viewProvider,
      Provider<HomeFaceSubcategoryPresenter> presenterProvider,
      Provider<HomeFaceSubcategoryModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HomeFaceSubcategoryFragment> create(
      Provider<HomeFaceSubcategoryView> viewProvider,
      Provider<HomeFaceSubcategoryPresenter> presenterProvider,
      Provider<HomeFaceSubcategoryModel> modelProvider) {
    return new HomeFaceSubcategoryFragment_MembersInjector(viewProvider, presenterProvider,
        modelProvider);
  }

  @Override
  public void injectMembers(HomeFaceSubcategoryFragment instance) {
    // Each provider's get() is called once per injection; whether that yields a new or a shared
    // object depends on the provider passed in.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectView(HomeFaceSubcategoryFragment instance,
      HomeFaceSubcategoryView view) {
    instance.view = view;
  }

  public static void injectPresenter(HomeFaceSubcategoryFragment instance,
      HomeFaceSubcategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(HomeFaceSubcategoryFragment instance,
      HomeFaceSubcategoryModel model) {
    instance.model = model;
  }
}
