/*
 * Turns the module's presenter method into a factory that resolves the view and model providers on
 * every get call and hands both to the module. A null result from the module raises a
 * NullPointerException through Preconditions. Nothing is cached here, so repeated get calls build
 * new presenters unless the caller wraps this factory.
 */
package com.caltaro.app.fragments.processGuide.dagger;

import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideModel;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuidePresenter;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ProcessGuideModule_PresenterFactory implements Factory<ProcessGuidePresenter> {
  private final ProcessGuideModule module;

  private final Provider<ProcessGuideView> processGuideViewProvider;

  private final Provider<ProcessGuideModel> processGuideModelProvider;

  public ProcessGuideModule_PresenterFactory(ProcessGuideModule module,
      Provider<ProcessGuideView> processGuideViewProvider,
      Provider<ProcessGuideModel> processGuideModelProvider) {
    this.module = module;
    this.processGuideViewProvider = processGuideViewProvider;
    this.processGuideModelProvider = processGuideModelProvider;
  }

  @Override
  public ProcessGuidePresenter get() {
    // The view provider is asked before the model provider; with the cached providers the
    // component sets up, both return the same instances the fragment receives.
    return presenter(module, processGuideViewProvider.get(), processGuideModelProvider.get());
  }

  public static ProcessGuideModule_PresenterFactory create(ProcessGuideModule module,
      Provider<ProcessGuideView> processGuideViewProvider,
      Provider<ProcessGuideModel> processGuideModelProvider) {
    return new ProcessGuideModule_PresenterFactory(module, processGuideViewProvider, processGuideModelProvider);
  }

  public static ProcessGuidePresenter presenter(ProcessGuideModule instance,
      ProcessGuideView processGuideView, ProcessGuideModel processGuideModel) {
    return Preconditions.checkNotNull(instance.presenter(processGuideView, processGuideModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
