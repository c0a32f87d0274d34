/*
 * Holds the data behind the web view screen. The base model keeps the activity and the network
 * client, and WebViewPresenter reads the page model stored here to learn which URL to load.
 */
package com.caltaro.app.activities.webView.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.WebViewActivityModel;

public class WebViewModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    /**
     * Null until setWebViewActivityModel is called. WebViewPresenter.init dereferences it, so it
     * must be set before init runs.
     */
    private WebViewActivityModel webViewActivityModel;

    public WebViewModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public WebViewActivityModel getWebViewActivityModel() {
        return webViewActivityModel;
    }

    public void setWebViewActivityModel(WebViewActivityModel webViewActivityModel) {
        this.webViewActivityModel = webViewActivityModel;
    }
}
