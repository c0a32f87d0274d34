/*
 * Adapts NetworkModule.okHttpClient, the session-aware main client, to the Factory interface.
 * get() obtains the logging interceptor and then the Cache from its providers before calling the
 * static helper, which delegates to the module and throws NullPointerException on a null result.
 * DaggerAppComponent reaches the static helper directly from okhttpClient().
 */
package com.caltaro.app.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_OkHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module, loggingInterceptorProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_OkHttpClientFactory(module, loggingInterceptorProvider, cacheProvider);
  }

  /**
   * The client built here shares the module's static cookie string with every other main client,
   * so a session started through one is seen by all of them.
   */
  public static OkHttpClient okHttpClient(
      NetworkModule instance, HttpLoggingInterceptor loggingInterceptor, Cache cache) {
    return Preconditions.checkNotNull(
        instance.okHttpClient(loggingInterceptor, cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
