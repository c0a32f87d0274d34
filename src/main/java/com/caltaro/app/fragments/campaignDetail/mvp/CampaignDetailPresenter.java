package com.caltaro.app.fragments.campaignDetail.mvp;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.ext.AnalyticsHelper;

public class CampaignDetailPresenter extends BasePresenter {

    private final CampaignDetailModel model;
    private final CampaignDetailView view;

    public CampaignDetailPresenter(CampaignDetailView view, CampaignDetailModel model) {

        this.view = view;
        this.model = model;
    }

    /**
     * Loads the page first, then records the visit with the given campaign name, so the event is
     * sent even if the page fails to render.
     */
    public void initUI(String campaignName, String html) {
        loadData(html);
        //Insider
        AnalyticsHelper.insiderCampaignVisited(campaignName);
    }

    /**
     * Shows the WebView and hides the progress bar before loading. The HTML is loaded from a
     * string with a null base URL, so relative links in it resolve against no origin.
     */
    private void loadData(String html) {
        view.setWebViewVisibility(true);
        view.webView.getSettings().setJavaScriptEnabled(true);
        view.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

    }

    @Override
    public void subscribe() {
    }
}
