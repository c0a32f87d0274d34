/*
 * Inflates the web view layout into this view and binds its WebView through ButterKnife;
 * WebViewPresenter then drives that WebView.
 */
package com.caltaro.app.activities.webView.mvp;

import android.app.Activity;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;

public class WebViewView extends BaseView {
    Activity activity;
    @BindView(R.id.mainWebView)
    WebView webView;

    public WebViewView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflation must come before bind, because binding looks up the WebView by id inside the
        // inflated layout.
        inflate(getContext(), R.layout.activity_webview, this);
        ButterKnife.bind(this);
    }
}
