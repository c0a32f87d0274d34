/*
 * Factory for the main service interface. get() takes a Retrofit from its provider and passes it
 * to the static network helper, which calls NetworkModule.network and rejects null. In the
 * component the Retrofit comes from getNamedRetrofit, which is built on the cookie-carrying
 * client.
 */
package com.caltaro.app.app.dagger.module;

import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_NetworkFactory implements Factory<CaltaroNetwork> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_NetworkFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaltaroNetwork get() {
    return network(module, retrofitProvider.get());
  }

  public static NetworkModule_NetworkFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_NetworkFactory(module, retrofitProvider);
  }

  /**
   * Each call creates a new service proxy from the Retrofit it is given.
   */
  public static CaltaroNetwork network(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.network(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
