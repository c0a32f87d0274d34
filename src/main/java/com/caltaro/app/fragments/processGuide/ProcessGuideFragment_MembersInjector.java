/*
 * Assigns the fragment's view, presenter and model fields from three providers, either all at once
 * through injectMembers or one field at a time through the static setters. Each injectMembers call
 * asks every provider for a value, so whether the fragment gets fresh or shared objects depends on
 * the providers passed to create.
 */
package com.caltaro.app.fragments.processGuide;

import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideModel;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuidePresenter;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ProcessGuideFragment_MembersInjector implements MembersInjector<ProcessGuideFragment> {
  private final Provider<ProcessGuideView> viewProvider;

  private final Provider<ProcessGuidePresenter> presenterProvider;

  private final Provider<ProcessGuideModel> modelProvider;

  public ProcessGuideFragment_MembersInjector(
      Provider<ProcessGuideView> viewProvider,
      Provider<ProcessGuidePresenter> presenterProvider,
      Provider<ProcessGuideModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProcessGuideFragment> create(
      Provider<ProcessGuideView> viewProvider,
      Provider<ProcessGuidePresenter> presenterProvider,
      Provider<ProcessGuideModel> modelProvider) {
      return new ProcessGuideFragment_MembersInjector(viewProvider, presenterProvider, modelProvider);

  }

  @Override
  public void injectMembers(ProcessGuideFragment instance) {
    // Fields are set in view, presenter, model order; the static setters write the fields
    // directly, so the fragment must keep them non-private and stay in this package.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectView(ProcessGuideFragment instance, ProcessGuideView view) {
    instance.view = view;
  }

  public static void injectPresenter(ProcessGuideFragment instance,
      ProcessGuidePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModel(ProcessGuideFragment instance, ProcessGuideModel model) {
    instance.model = model;
  }
}
