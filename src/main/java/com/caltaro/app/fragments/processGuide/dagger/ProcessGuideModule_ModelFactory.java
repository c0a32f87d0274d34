/*
 * Turns the module's model method into a factory: get pulls a network object from its provider and
 * passes it to the module, and the static model method throws a NullPointerException if the module
 * returns null. Each get call builds a new model; single-instance behavior comes only from a
 * wrapper such as DoubleCheck around this factory.
 */
package com.caltaro.app.fragments.processGuide.dagger;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ProcessGuideModule_ModelFactory implements Factory<ProcessGuideModel> {
  private final ProcessGuideModule module;

  private final Provider<CaltaroNetwork> caltaroNetworkProvider;

  public ProcessGuideModule_ModelFactory(ProcessGuideModule module,
      Provider<CaltaroNetwork> caltaroNetworkProvider) {
    this.module = module;
    this.caltaroNetworkProvider = caltaroNetworkProvider;
  }

  @Override
  public ProcessGuideModel get() {
      return model(module, caltaroNetworkProvider.get());

  }

  public static ProcessGuideModule_ModelFactory create(ProcessGuideModule module, Provider<CaltaroNetwork> caltaroNetworkProvider) {
      return new ProcessGuideModule_ModelFactory(module, caltaroNetworkProvider);

  }

  public static ProcessGuideModel model(ProcessGuideModule instance, CaltaroNetwork caltaroNetwork) {
      return Preconditions.checkNotNull(instance.model(caltaroNetwork), "Cannot return null from a non-@Nullable @Provides method");

  }
}
