/*
 * Declares the object graph the app pulls its shared services from: the application Context, the
 * main HTTP client, both Retrofit service interfaces and the image loader, all assembled from the
 * app, network and Gson modules.
 */
package com.caltaro.app.app.dagger;

import android.content.Context;

import com.caltaro.app.app.dagger.module.AppModule;
import com.caltaro.app.app.dagger.module.GsonModule;
import com.caltaro.app.app.dagger.module.NetworkModule;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;
import com.squareup.picasso.Picasso;

import dagger.Component;

import okhttp3.OkHttpClient;

@Component(modules = {AppModule.class, NetworkModule.class, GsonModule.class})
public interface AppComponent {

    Context context();

    OkHttpClient okhttpClient();

    CaltaroNetwork network();

    Picasso picasso();

    InsiderNetwork insiderNetwork();

}
