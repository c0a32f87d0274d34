/*
 * Wraps NetworkModule.cache as a Factory<Cache>. get() pulls a Context from its provider and hands
 * it to the static cache helper, which the component also calls directly.
 */
package com.caltaro.app.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_CacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_CacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return cache(module, contextProvider.get());
  }

  public static NetworkModule_CacheFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_CacheFactory(module, contextProvider);
  }

  /**
   * A null result is rejected with a NullPointerException carrying the given message. Because
   * cache() reuses one lazily created instance, repeated calls return the same Cache.
   */
  public static Cache cache(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.cache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
