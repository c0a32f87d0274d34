/*
 * Supplies the HTTP stack: a shared disk Cache, two OkHttpClient variants, a body-level logging
 * interceptor, two Retrofit instances with RxJava2 call adapters and Gson converters, the service
 * interfaces created from them, and a Picasso. The main client and its Retrofit are unqualified
 * bindings, while the insider ones are told apart by @Named qualifiers. Only the main client keeps
 * a session: its interceptor attaches the cookie string held in the static field and updates that
 * string from each response's Set-Cookie headers through processResponse. Base URLs come from
 * system properties and fall back to built-in defaults.
 */
package com.caltaro.app.app.dagger.module;

import android.content.Context;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Module
public class NetworkModule {

    /**
     * Created lazily in cache() and reused after that; access is guarded by that method's lock.
     */
    private Cache cache;

    // One Cache per app component: OkHttp allows one Cache per folder, so every client shares it
    @Provides
    public synchronized Cache cache(Context context) {
        if (cache == null) {
            // The size limit is 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), stored in a
            // subfolder of the app's cache directory.
            cache = new Cache(new File(context.getCacheDir(), "okhttp_cache"), 10 * 1024 * 1024);
        }
        return cache;
    }

    /**
     * Session cookies kept as one Cookie header value, for example "a=1; b=2"; null means no
     * cookie is known. The field is static, so every NetworkModule and every main client built
     * from one shares it.
     */
    private static String cookie;


    @Provides
    public OkHttpClient okHttpClient(HttpLoggingInterceptor loggingInterceptor, Cache cache) {
        new OkHttpClient();

        // The cookie manager is set to accept every cookie the server sends; the jar wrapping it
        // stores those cookies and replays them per URL.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        return new OkHttpClient
                .Builder()
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(new StethoInterceptor())
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .cache(cache)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Response response;

                        // Send the known session cookie along and keep it current from every response
                        if (cookie == null) {
                            // With no stored cookie the request goes out unchanged, but the
                            // response is still scanned, so the first Set-Cookie starts a session.
                            response = processResponse(chain.proceed(request));
                        } else {
                            // The caller's request is left untouched; a new request carrying the
                            // header is built and sent in its place.
                            Request cookieRequest = request.newBuilder()
                                    .addHeader("Cookie", cookie)
                                    .build();
                            response = processResponse(chain.proceed(cookieRequest));
                        }
                        return response;
                    }
                })
                .build();
    }

    @Provides
    @Named("insiderOkHttp")
    public OkHttpClient insiderOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Cache cache) {
        new OkHttpClient();


        // There is no cookie jar or session interceptor here, so insider requests never carry the
        // stored cookie. The timeouts and the Cache match those of the main client.
        return new OkHttpClient
                .Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cache(cache)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();
    }

    /**
     * Merges the response's Set-Cookie headers into the static cookie string and returns the
     * response unchanged. A response that sets no cookies leaves the string as it was.
     */
    private Response processResponse(Response response) {
        List<Cookie> cookies = Cookie.parseAll(response.request().url(), response.headers());
        if (!cookies.isEmpty()) {
            // LinkedHashMap keeps insertion order, so existing cookies keep their position and new
            // names go to the end.
            Map<String, String> merged = new LinkedHashMap<>();
            if (cookie != null) {
                // Parses the stored string back into name/value pairs. A pair with no '=', or with
                // '=' at index 0, is dropped.
                for (String pair : cookie.split("; ")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        merged.put(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                }
            }
            for (Cookie c : cookies) {
                // An expiry in the past is how a server deletes a cookie, so that name is removed;
                // otherwise the new value replaces the old one. Example: stored "a=1; b=2" with a
                // response that sets b=3 and an expired a gives "b=3".
                if (c.expiresAt() < System.currentTimeMillis()) {
                    merged.remove(c.name());
                } else {
                    merged.put(c.name(), c.value());
                }
            }
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : merged.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                sb.append(e.getKey()).append('=').append(e.getValue());
            }
            // If every cookie was removed, null is stored, so later requests go out with no added
            // Cookie header.
            cookie = sb.length() > 0 ? sb.toString() : null;
        }
        return response;
    }

    @Provides
    public HttpLoggingInterceptor httpLoggingInterceptor() {
        // BODY level logs the headers and full bodies of every request and response through Timber
        // at verbose level.
        return new HttpLoggingInterceptor(message -> Timber.v(message))
                .setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Provides
    @Named("caltaroNetwork")
    public Retrofit retrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("caltaro.api.url", "http://api.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    public CaltaroNetwork network(@Named("caltaroNetwork") Retrofit retrofit) {
        // Retrofit creates a proxy whose methods run calls on the main client, with results
        // adapted by the RxJava2 call adapter.
        return retrofit.create(CaltaroNetwork.class);
    }

    @Provides
    @Named("insiderNetwork")
    public Retrofit insiderRetrofit(@Named("insiderOkHttp") OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("caltaro.insider.url", "https://recommendation.api.useinsider.com/atasunoptik/tr_TR/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    public InsiderNetwork insiderNetwork(@Named("insiderNetwork") Retrofit retrofit) {
        return retrofit.create(InsiderNetwork.class);
    }

    @Provides
    public Picasso picasso(Context context, OkHttpClient okHttpClient) {
        // Each call builds a separate Picasso instance from the given context.
        return new Picasso.Builder(context).build();
    }

}
