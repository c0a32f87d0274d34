/*
 * Supplies the account screen's view, model and presenter, all built around the single Activity
 * given at construction. Each method creates a new object on every call; instances are shared only
 * because the generated component caches them.
 */
package com.caltaro.app.fragments.myAccount.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountModel;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountPresenter;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountView;

import dagger.Provides;

@dagger.Module
public class MyAccountModule {

    private final Activity activity;

    public MyAccountModule(Activity activity) {

        this.activity = activity;
    }


    @Provides
    public MyAccountView view() {
        return new MyAccountView(activity);
    }

    @Provides
    public MyAccountModel model(CaltaroNetwork network) {
        // The network argument comes from the app component's network binding.
        return new MyAccountModel(activity, network);
    }


    @Provides
    public MyAccountPresenter presenter(MyAccountView view, MyAccountModel model) {
        return new MyAccountPresenter(view, model);
    }

}
