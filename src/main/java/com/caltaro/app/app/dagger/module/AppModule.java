/*
 * Provides the application-wide Context, taken once from the Application passed in so that no
 * shorter-lived context is held.
 */
package com.caltaro.app.app.dagger.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final Context context;

    public AppModule(Application application) {
        this.context = application.getApplicationContext();
    }

    @Provides
    public Context context() {
        return context;
    }

}
