/*
 * Factory<Picasso> over NetworkModule.picasso. get() reads a Context and then an OkHttpClient from
 * its providers and passes both to the static helper. The helper calls the module and throws
 * NullPointerException with a fixed message if the module returns null.
 */
package com.caltaro.app.app.dagger.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_PicassoFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider is called on every get(), so each Picasso request also builds a client through
   * it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_PicassoFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    return picasso(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_PicassoFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_PicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  /**
   * Returns a new Picasso on each call; the component calls this helper directly from picasso().
   */
  public static Picasso picasso(NetworkModule instance, Context context, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.picasso(context, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
