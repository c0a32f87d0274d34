/*
 * Exposes NetworkModule.insiderNetwork as a Factory. get() asks its Retrofit provider for an
 * instance and passes it to the static helper, which calls the module and rejects a null result.
 * The Retrofit it receives must be the insider one; in DaggerAppComponent that is the one built by
 * getNamedRetrofit2.
 */
package com.caltaro.app.app.dagger.module;

import com.caltaro.app.app.network.InsiderNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_InsiderNetworkFactory implements Factory<InsiderNetwork> {
  private final NetworkModule module;

  /**
   * The type here carries no qualifier, so which Retrofit arrives depends on the provider passed
   * to create or to the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_InsiderNetworkFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InsiderNetwork get() {
    return insiderNetwork(module, retrofitProvider.get());
  }

  public static NetworkModule_InsiderNetworkFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_InsiderNetworkFactory(module, retrofitProvider);
  }

  public static InsiderNetwork insiderNetwork(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.insiderNetwork(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
