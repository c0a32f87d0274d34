/*
 * Supplies the My Infos view, model and presenter as Dagger bindings. Each one is built around the
 * Activity given to the constructor.
 */
package com.caltaro.app.fragments.myInfos.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosModel;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosPresenter;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosView;

import dagger.Provides;

@dagger.Module
public class MyInfosModule {

    private final Activity activity;

    public MyInfosModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public MyInfosView view() {
        return new MyInfosView(activity);
    }

    @Provides
    public MyInfosModel model(CaltaroNetwork caltaroNetwork) {
        return new MyInfosModel(activity, caltaroNetwork);
    }

    @Provides
    public MyInfosPresenter presenter(MyInfosView view, MyInfosModel model) {
        return new MyInfosPresenter(view, model);
    }

}
