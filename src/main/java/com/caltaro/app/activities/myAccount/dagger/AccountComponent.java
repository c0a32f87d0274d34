/*
 * Declares the account graph. AccountModule supplies the MVP objects, and AppComponent must expose
 * the CaltaroNetwork that the model needs.
 */
package com.caltaro.app.activities.myAccount.dagger;

import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.app.dagger.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class , modules = AccountModule.class)
public interface AccountComponent {
    void inject(AccountActivity accountActivity);

}
