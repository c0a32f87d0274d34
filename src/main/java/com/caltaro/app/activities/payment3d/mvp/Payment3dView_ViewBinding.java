/*
 * Sets and clears Payment3dView's webView field for ButterKnife: the constructor looks up the
 * required view by id, and unbind sets the field back to null so the view is released.
 */
package com.caltaro.app.activities.payment3d.mvp;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class Payment3dView_ViewBinding implements Unbinder {
  private Payment3dView target;

  public Payment3dView_ViewBinding(Payment3dView target) {
    // Uses the target itself as the view tree searched for the WebView.
    this(target, target);
  }

  public Payment3dView_ViewBinding(Payment3dView target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.paymentWebView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    Payment3dView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
