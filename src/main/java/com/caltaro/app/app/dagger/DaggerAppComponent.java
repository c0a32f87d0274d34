/*
 * Implements the component by calling each module's provider methods through the static helpers of
 * the matching factory classes, and it keeps no instances of its own, so every accessor call
 * builds a fresh chain of objects. The Builder collects the three modules, requires AppModule and
 * creates defaults for the other two; the constructor only stores them. Private getters assemble
 * the intermediate pieces, so network() runs cache, logging interceptor, OkHttp client, Gson and
 * Retrofit in that order before creating the service. Only the Cache ends up shared, because
 * NetworkModule.cache holds a single instance per module.
 */
package com.caltaro.app.app.dagger;

import android.content.Context;

import com.caltaro.app.app.dagger.module.AppModule;
import com.caltaro.app.app.dagger.module.AppModule_ContextFactory;
import com.caltaro.app.app.dagger.module.GsonModule;
import com.caltaro.app.app.dagger.module.GsonModule_GsonFactory;
import com.caltaro.app.app.dagger.module.NetworkModule;
import com.caltaro.app.app.dagger.module.NetworkModule_CacheFactory;
import com.caltaro.app.app.dagger.module.NetworkModule_HttpLoggingInterceptorFactory;
import com.caltaro.app.app.dagger.module.NetworkModule_InsiderNetworkFactory;
import com.caltaro.app.app.dagger.module.NetworkModule_InsiderOkHttpClientFactory;
import com.caltaro.app.app.dagger.module.NetworkModule_InsiderRetrofitFactory;
import com.caltaro.app.app.dagger.module.NetworkModule_NetworkFactory;
import com.caltaro.app.app.dagger.module.NetworkModule_OkHttpClientFactory;
import com.caltaro.app.app.dagger.module.NetworkModule_PicassoFactory;
import com.caltaro.app.app.dagger.module.NetworkModule_RetrofitFactory;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;
import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private final GsonModule gsonModule;

  private final AppModule appModule;

  private final NetworkModule networkModule;

  private DaggerAppComponent(
      GsonModule gsonModuleParam, AppModule appModuleParam, NetworkModule networkModuleParam) {
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    this.gsonModule = gsonModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Goes through NetworkModule.cache, which returns the same Cache on every call for this module
   * instance, so both OkHttp clients write to one cache folder.
   */
  private Cache getCache() {
    return NetworkModule_CacheFactory.cache(networkModule, AppModule_ContextFactory.context(appModule));
  }

  /**
   * Backs network(). The client comes from okhttpClient(), so the main service gets the
   * cookie-handling client, built anew on each call.
   */
  private Retrofit getNamedRetrofit() {
    return NetworkModule_RetrofitFactory.retrofit(networkModule, okhttpClient(), GsonModule_GsonFactory.gson(gsonModule));
  }

  /**
   * Client for insiderNetwork(). Unlike okhttpClient(), it is built by insiderOkHttpClient, which
   * adds no cookie jar and no cookie interceptor.
   */
  private OkHttpClient getNamedOkHttpClient() {
    return NetworkModule_InsiderOkHttpClientFactory.insiderOkHttpClient(networkModule, NetworkModule_HttpLoggingInterceptorFactory.httpLoggingInterceptor(networkModule), getCache());
  }

  /**
   * Pairs the client from getNamedOkHttpClient with a new Gson to build the Retrofit behind
   * insiderNetwork().
   */
  private Retrofit getNamedRetrofit2() {
    return NetworkModule_InsiderRetrofitFactory.insiderRetrofit(networkModule, getNamedOkHttpClient(), GsonModule_GsonFactory.gson(gsonModule));
  }

  public Context context() {
    // Returns the application context that AppModule captured at construction, the same object on
    // every call.
    return AppModule_ContextFactory.context(appModule);
  }

  public OkHttpClient okhttpClient() {
    return NetworkModule_OkHttpClientFactory.okHttpClient(networkModule, NetworkModule_HttpLoggingInterceptorFactory.httpLoggingInterceptor(networkModule), getCache());
  }

  public CaltaroNetwork network() {
    return NetworkModule_NetworkFactory.network(networkModule, getNamedRetrofit());
  }

  public InsiderNetwork insiderNetwork() {
    return NetworkModule_InsiderNetworkFactory.insiderNetwork(networkModule, getNamedRetrofit2());
  }

  /**
   * This okhttpClient() call builds yet another client, separate from the one behind network().
   */
  public Picasso picasso() {
    return NetworkModule_PicassoFactory.picasso(networkModule, AppModule_ContextFactory.context(appModule), okhttpClient());
  }

  /**
   * Each setter rejects null at once through checkNotNull, so a module cannot be cleared after it
   * has been set.
   */
  public static final class Builder {
    private GsonModule gsonModule;

    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder gsonModule(GsonModule gsonModuleParam) {
      this.gsonModule = Preconditions.checkNotNull(gsonModuleParam);
      return this;
    }

    public Builder appModule(AppModule appModuleParam) {
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    public Builder networkModule(NetworkModule networkModuleParam) {
      this.networkModule = Preconditions.checkNotNull(networkModuleParam);
      return this;
    }

    public AppComponent build() {
      // Throws if appModule was never set, because it needs an Application and has no default. The
      // other two modules have no-arg constructors and are created here when absent.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      return new DaggerAppComponent(gsonModule, appModule, networkModule);
    }
  }
}
