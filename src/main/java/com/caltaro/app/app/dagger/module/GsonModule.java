/*
 * Builds the Gson used by both Retrofit instances, with the Joda-Time type converters registered
 * through Converters.registerAll plus a CaltaroAdapterFactory instance. Each gson() call creates a
 * new Gson.
 */
package com.caltaro.app.app.dagger.module;

import com.caltaro.app.ext.CaltaroAdapterFactory;
import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import dagger.Module;
import dagger.Provides;

@Module
public class GsonModule {

    @Provides
    public Gson gson() {
        return Converters.registerAll(new GsonBuilder())
                .registerTypeAdapterFactory(new CaltaroAdapterFactory() {
                    @Override
                    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                        return super.create(gson, type);
                    }
                })
                .create();
    }

}
