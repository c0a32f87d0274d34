/*
 * Adapts NetworkModule.httpLoggingInterceptor to the Factory interface. It needs no other
 * dependencies, so get() only calls the static helper with the stored module.
 */
package com.caltaro.app.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_HttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_HttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor(module);
  }

  public static NetworkModule_HttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_HttpLoggingInterceptorFactory(module);
  }

  /**
   * Each call produces a new interceptor; a null return from the module becomes a
   * NullPointerException.
   */
  public static HttpLoggingInterceptor httpLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.httpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
