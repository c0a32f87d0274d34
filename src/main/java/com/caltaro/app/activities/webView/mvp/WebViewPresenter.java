/*
 * Shows a web page. init takes the URL from the model's page model, and handleUrl prepares the
 * WebView bound in WebViewView and loads that URL into it. The view must already be bound and the
 * model's page model set before init is called.
 */
package com.caltaro.app.activities.webView.mvp;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltaro.app.app.base.BasePresenter;

import timber.log.Timber;

public class WebViewPresenter extends BasePresenter {
    private final WebViewModel model;
    private final WebViewView view;

    public WebViewPresenter(WebViewView view, WebViewModel model) {
        this.view = view;
        this.model = model;
    }

    public void init() {
        handleUrl(model.getWebViewActivityModel().getUrl());
    }

    private void handleUrl(String url) {
        view.webView.setVisibility(View.VISIBLE);

        // Passing true also drops cached disk files, so each opening fetches the page again
        // instead of reusing an earlier visit.
        view.webView.clearCache(true);
        view.webView.setHorizontalScrollBarEnabled(true);
        WebSettings webSettings = view.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Setting a client keeps navigation inside this WebView rather than handing links to
        // another app. Each URL that finishes loading is logged through Timber.
        view.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Timber.e(url);
                super.onPageFinished(view, url);
            }
        });
        // Loading starts only after the settings and the client are in place, so the first page
        // already runs JavaScript and reports to the client.
        view.webView.loadUrl(url);
    }
}
