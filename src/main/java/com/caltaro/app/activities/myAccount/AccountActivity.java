/*
 * Sets up the account screen as MVP. A Dagger component built from AccountModule and the
 * application's AppComponent fills the presenter, view and model fields. The model then receives
 * an optional page index, the view becomes the content, and the presenter is initialised.
 * Subscribe and unsubscribe calls pair up with each resume and pause.
 */
package com.caltaro.app.activities.myAccount;

import android.os.Bundle;

import com.caltaro.app.activities.myAccount.dagger.AccountModule;
import com.caltaro.app.activities.myAccount.dagger.DaggerAccountComponent;
import com.caltaro.app.activities.myAccount.mvp.AccountModel;
import com.caltaro.app.activities.myAccount.mvp.AccountPresenter;
import com.caltaro.app.activities.myAccount.mvp.AccountView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;

import javax.inject.Inject;

public class AccountActivity extends BaseActivity {

    @Inject
    AccountPresenter presenter;
    @Inject
    AccountView view;
    @Inject
    AccountModel model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because getIntentExtra uses model and setContentView uses
        // view, and both are null until inject runs.
        DaggerAccountComponent.builder()
                .accountModule(new AccountModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build().inject(this);
        getIntentExtra();
        setContentView(view);
        presenter.init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    private void getIntentExtra() {
        // The index arrives as a string. "3" sets page index 3, while a non-numeric value makes
        // Integer.parseInt throw NumberFormatException inside onCreate.
        String pageIndex = getIntent().getStringExtra("ACCOUNT_SELECTED_INDEX");
        if (pageIndex != null) {
            model.setPageIndex(Integer.parseInt(pageIndex));
        }
    }
}
