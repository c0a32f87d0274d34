/*
 * Inflates the 3-D payment layout into itself and binds its WebView, and the presenter reads the
 * package-visible activity and webView fields directly.
 */
package com.caltaro.app.activities.payment3d.mvp;

import android.app.Activity;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;

public class Payment3dView extends BaseView {

    Activity activity;

    @BindView(R.id.paymentWebView)
    WebView webView;

    public Payment3dView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.activity_payment_3d, this);
        ButterKnife.bind(this);
    }
}
