/*
 * Mutable bean carrying the address to open; url stays null until setUrl is called.
 */
package com.caltaro.app.app.network.model;

/**
 * What the web view screen opens; passed to it as JSON in an Intent extra.
 */
public class WebViewActivityModel {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
