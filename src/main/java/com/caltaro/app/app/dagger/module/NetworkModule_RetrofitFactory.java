/*
 * Supplies Retrofit by taking an OkHttpClient and a Gson from their providers and passing them to
 * NetworkModule.retrofit. The result must not be null, or checkNotNull throws.
 */
package com.caltaro.app.app.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_RetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every get before retrofit runs, so a failure there surfaces
    // before the module is called.
    return retrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_RetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  /**
   * The static path used by get; it can also be called directly with a client and a Gson already
   * in hand.
   */
  public static Retrofit retrofit(NetworkModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(
        instance.retrofit(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
