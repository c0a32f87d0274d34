/*
 * Contract page view: inflates its layout into itself, binds the toolbar and text view, wires the
 * toolbar's back action, and renders HTML text on request.
 */
package com.caltaro.app.activities.contracts.mvp;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;

/**
 * One contract text (return/cancel conditions or consumer law) under a back toolbar.
 */
public class ContractsView extends BaseView {

    Activity activity;

    @BindView(R.id.customToolbar_ContractsActivity)
    Toolbar toolbar;
    @BindView(R.id.textView_ContractsActivity)
    TextView textView;

    public ContractsView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.activity_contracts, this);
        // Binding must come after inflate, which creates the bound views, and before initUI, which
        // uses toolbar.
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        // The listener passed here calls the activity's onBackPressed; the other two arguments are
        // null.
        initToolbar(toolbar, view -> activity.onBackPressed(), null, null);
    }

    /**
     * The text comes from the server as HTML. A null text (the contracts page had not loaded it
     * yet) leaves the page empty.
     */
    public void setContractText(String text) {
        if (text == null) return;
        // API 24 and up use compact mode, which separates block elements with single line breaks;
        // older versions use the one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(text));
        }
    }
}
