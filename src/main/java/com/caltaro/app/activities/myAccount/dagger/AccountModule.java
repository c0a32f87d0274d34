/*
 * Builds the account screen's MVP objects around the Activity passed in at construction. The view
 * and model are created from that Activity, the model also takes the network client, and the
 * presenter is wired from the view and model that Dagger resolves. No method carries a scope
 * annotation, so any sharing comes from how the component wraps them.
 */
package com.caltaro.app.activities.myAccount.dagger;

import android.app.Activity;

import com.caltaro.app.activities.myAccount.mvp.AccountModel;
import com.caltaro.app.activities.myAccount.mvp.AccountPresenter;
import com.caltaro.app.activities.myAccount.mvp.AccountView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Provides;

@dagger.Module
public class AccountModule {

    private final Activity activity;

    public AccountModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public AccountView view(){
        return new AccountView(activity);
    }

    @Provides
    public AccountModel model(CaltaroNetwork network){
        return new AccountModel(activity,network);
    }

    @Provides
    public AccountPresenter presenter(AccountView view,AccountModel model){
        return new AccountPresenter(view,model);
    }


}
