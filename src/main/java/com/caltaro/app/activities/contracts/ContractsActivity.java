/*
 * Displays one contract from intent extras. onCreate builds ContractsView and sets it as the
 * content first, because the title and text read from the extras are pushed into that view.
 */
package com.caltaro.app.activities.contracts;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.R;
import com.caltaro.app.activities.contracts.mvp.ContractsView;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.ext.Constants;

/**
 * Shows a contract text fetched by the contracts page (ContractsPresenter). It makes no request
 * of its own, so it has no dagger, model or presenter: the view is built here by hand.
 */
public class ContractsActivity extends BaseActivity {

    ContractsView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = new ContractsView(this);
        setContentView(view);

        getIntentExtra();
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        // CONTRACTS_INTENT is a ContractsEnum int value and picks the title; CONTRACT_TEXT is the
        // HTML text, null when it had not arrived yet.
        int contractType = intent.getIntExtra("CONTRACTS_INTENT", -1);
        if (contractType == Constants.ContractsEnum.IADEIPTAL.getIntValue()) {
            view.setTitle(getString(R.string.account_contracts_iade_iptal_title));
        } else if (contractType == Constants.ContractsEnum.TUKETICIYASASI.getIntValue()) {
            view.setTitle(getString(R.string.account_contracts_tuketici_yasasi_title));
        }
        // Passed on as it is; setContractText ignores a null text.
        view.setContractText(intent.getStringExtra("CONTRACT_TEXT"));
    }
}
