/*
 * Supplies the About screen's view, model and presenter, each built around the one Activity passed
 * at construction. The presenter is wired from whatever view and model it receives, and the
 * network object comes from the caller.
 */
package com.caltaro.app.fragments.about.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.about.mvp.AboutModel;
import com.caltaro.app.fragments.about.mvp.AboutPresenter;
import com.caltaro.app.fragments.about.mvp.AboutView;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutModule {
    private final Activity activity;

    public AboutModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public AboutView view(){return new AboutView(activity);}

    @Provides
    public AboutModel model(CaltaroNetwork caltaroNetwork){return new AboutModel(activity, caltaroNetwork);}

    @Provides
    public AboutPresenter presenter(AboutView aboutView, AboutModel aboutModel){return new AboutPresenter(aboutView,aboutModel);}
}
