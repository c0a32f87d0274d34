/*
 * Supplies the bank screen's view, model and presenter, each built from the activity passed to the
 * constructor. Under BankScope each is created once per component, and the presenter receives
 * those same view and model instances.
 */
package com.caltaro.app.fragments.bank.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.bank.mvp.BankModel;
import com.caltaro.app.fragments.bank.mvp.BankPresenter;
import com.caltaro.app.fragments.bank.mvp.BankView;

import dagger.Provides;

@dagger.Module
public class BankModule {
    /**
     * The activity is kept for the module's lifetime and handed to both the view and the model.
     */
    private final Activity activity;

    public BankModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @BankScope
    public BankView view() {
        return new BankView(activity);
    }

    @Provides
    @BankScope
    public BankModel model(CaltaroNetwork caltaroNetwork) {
        return new BankModel(activity, caltaroNetwork);
    }

    @Provides
    @BankScope
    public BankPresenter presenter(BankView view, BankModel model) {
        return new BankPresenter(view, model);
    }
}
