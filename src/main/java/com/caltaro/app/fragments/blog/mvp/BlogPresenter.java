/*
 * Drives the blog web page. initUI installs a WebView client that keeps link navigation inside the
 * view and hides the progress bar when a page finishes, then enables JavaScript and zoom controls.
 * It then loads either the default blog address or the model's deep link and logs an analytics
 * event. A deep link is used only if its scheme is http or https and its host matches the default
 * address's host, ignoring case.
 */
package com.caltaro.app.fragments.blog.mvp;

import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.ext.AnalyticsHelper;

public class BlogPresenter extends BasePresenter {
    private String url = "http://www.opticshop.example/blog/";
    private final BlogView view;
    private final BlogModel model;

    public BlogPresenter(BlogView blogView, BlogModel blogModel) {
        this.view = blogView;
        this.model = blogModel;
    }

    public void initUI() {

        populateWebView();
        AnalyticsHelper.blogEvent();

    }

    private void populateWebView() {

        view.wb_blog_page.setWebViewClient(new CustomWebViewClient());


        WebSettings webSettings = view.wb_blog_page.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);

        if (model.getDeepLinkUrl() != null && isBlogUrl(model.getDeepLinkUrl())) {
            url = model.getDeepLinkUrl();
        }

        view.wb_blog_page.loadUrl(url);

    }

    /**
     * For example, a link with scheme HTTPS and the default host in upper case passes. A "mailto"
     * link, or a string with no scheme, fails because getScheme is not http or https.
     */
    private boolean isBlogUrl(String candidate) {
        Uri target = Uri.parse(candidate);
        String blogHost = Uri.parse(url).getHost();
        String scheme = target.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && blogHost != null && blogHost.equalsIgnoreCase(target.getHost());
    }


    @Override
    public void subscribe() {



    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the clicked URL in this same WebView and returns true, so the navigation is
            // not handed to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The outer class name is needed because the parameter named view hides the
            // presenter's view field; every finished page sets the bar GONE again.
            BlogPresenter.this.view.progressBar.setVisibility(View.GONE);
        }
    }

}
