/*
 * Builds the insider Retrofit as a Factory. get() pulls a client and a Gson from its providers and
 * delegates to the static helper, which forwards to NetworkModule.insiderRetrofit and rejects a
 * null return. The client provider is meant to yield the insider client; DaggerAppComponent calls
 * the static helper directly with the result of getNamedOkHttpClient.
 */
package com.caltaro.app.app.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_InsiderRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * This is a plain Provider<OkHttpClient> and the qualifier is not part of its type, so the
   * caller chooses which client it yields.
   */
  private final Provider<OkHttpClient> insiderOkHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_InsiderRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> insiderOkHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.insiderOkHttpClientProvider = insiderOkHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return insiderRetrofit(module, insiderOkHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_InsiderRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> insiderOkHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_InsiderRetrofitFactory(
        module, insiderOkHttpClientProvider, gsonProvider);
  }

  /**
   * Returns a fresh Retrofit on each call; the base URL is resolved inside the module method.
   */
  public static Retrofit insiderRetrofit(
      NetworkModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(
        instance.insiderRetrofit(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
