/*
 * Builds the agreement screen's layout. It inflates the layout into this view, binds the toolbar,
 * progress bar and web view, and wires the toolbar's back action to the activity.
 * setWebViewVisibility swaps which of the web view and progress bar is shown.
 */
package com.caltaro.app.activities.agreement.mvp;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;

public class OrderAgreementView extends BaseView {

    Activity activity;

    @BindView(R.id.customToolbar_OrderAgreementActivity) Toolbar toolbar;
    @BindView(R.id.progress_OrderAgreementActivity) ProgressBar progressBar;
    @BindView(R.id.webView_OrderAgreementActivity) WebView webView;

    public OrderAgreementView(Activity a){
        super(a);
        activity = a;
        inflate(getContext(), R.layout.activity_order_agreement, this);
        // Binding must follow inflate and precede initUI, since initToolbar reads the toolbar
        // field that this call fills.
        ButterKnife.bind(this);
        initUI(a);
    }

    private void initUI(Activity activity){
        initToolbar(toolbar, view -> activity.onBackPressed(), null, null);
    }

    public void setWebViewVisibility(boolean visibility){
        if(visibility){
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }else{
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
