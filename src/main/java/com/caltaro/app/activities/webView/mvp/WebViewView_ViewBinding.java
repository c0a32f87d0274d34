/*
 * ButterKnife binding that fills WebViewView.webView from the view tree and clears it again on
 * unbind.
 */
package com.caltaro.app.activities.webView.mvp;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class WebViewView_ViewBinding implements Unbinder {
  private WebViewView target;

  public WebViewView_ViewBinding(WebViewView target) {
    // With one argument, the target itself is the view that is searched for the WebView.
    this(target, target);
  }

  public WebViewView_ViewBinding(WebViewView target, View source) {
    this.target = target;

    // Throws if no view with this id and type exists, and names the field in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.mainWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewView target = this.target;
    // A second call to unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
