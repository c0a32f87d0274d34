/*
 * Gson consults this factory for every type; because create always returns null, Gson moves on to
 * its other factories each time.
 */
package com.caltaro.app.ext;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * The app's Gson type adapter factory; it adds no adapter of its own, so Gson's defaults apply.
 */
public class CaltaroAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
