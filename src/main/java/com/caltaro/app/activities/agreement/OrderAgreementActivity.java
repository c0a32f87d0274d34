/*
 * Screen for one agreement text, wired with Dagger. onCreate builds the component from this
 * activity's module and the application component, and injects the presenter, view and model. It
 * then passes the intent's agreement type to the model, shows the view and lets the presenter set
 * up the UI. The presenter's subscription is held only between onResume and onPause.
 */
package com.caltaro.app.activities.agreement;

import android.os.Bundle;

import com.caltaro.app.activities.agreement.dagger.DaggerOrderAgreementComponent;
import com.caltaro.app.activities.agreement.dagger.OrderAgreementModule;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementModel;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementPresenter;
import com.caltaro.app.activities.agreement.mvp.OrderAgreementView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;

import javax.inject.Inject;

public class OrderAgreementActivity extends BaseActivity {

    /**
     * These fields are null until inject runs in onCreate; field injection requires them to be
     * non-private.
     */
    @Inject
    OrderAgreementPresenter presenter;
    @Inject
    OrderAgreementView view;
    @Inject
    OrderAgreementModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerOrderAgreementComponent.builder()
                .orderAgreementModule(new OrderAgreementModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);
        // The type (12-18) picks the title and the text to load; 0 when the extra is missing.
        model.setAgreementType(getIntent().getIntExtra("AGREEMENT_INTENT", 0));
        setContentView(view);
        presenter.initUI();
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
}
