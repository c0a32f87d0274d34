/*
 * Builds the campaign detail screen by inflating its layout into itself, binding the toolbar,
 * progress bar and web view, then setting up the toolbar and title. setWebViewVisibility keeps the
 * web view and the progress bar opposite, so one shows and the other is gone.
 */
package com.caltaro.app.fragments.campaignDetail.mvp;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;

public class CampaignDetailView extends BaseView {

    Activity activity;
    @BindView(R.id.customToolbar_CampaignDetail)
    Toolbar toolbar;
    @BindView(R.id.progress_CampaignDetailActivity)
    ProgressBar progressBar;
    @BindView(R.id.webView_CampaignDetailActivity)
    WebView webView;

    public CampaignDetailView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_campaign_detail, this);
        // Binding must come after inflation, since the ids are only found once the layout is
        // attached; initUI then needs toolbar to be set.
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        initToolbar(toolbar, view -> {
            activity.onBackPressed();
        }, null, null);
        setTitle(getResString(R.string.fragment_campaign_detail_title));
    }

    /**
     * True shows the loaded page; false shows the spinner instead.
     */
    public void setWebViewVisibility(boolean isVisible) {
        if (isVisible) {
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
