package com.caltaro.app.app.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ContextFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_ContextFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return context(module);
  }

  public static GsonModule_ContextFactory create(GsonModule module) {
    return new GsonModule_ContextFactory(module);
  }

  public static Gson context(GsonModule instance) {
    return Preconditions.checkNotNull(
        instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
