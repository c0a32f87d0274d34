/*
 * Fills and clears the view's three bound fields by ID for ButterKnife, which looks this class up
 * by name when the view calls bind(this).
 */
package com.caltaro.app.activities.agreement.mvp;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class OrderAgreementView_ViewBinding implements Unbinder {
  private OrderAgreementView target;

  public OrderAgreementView_ViewBinding(OrderAgreementView target) {
    // Uses the view itself as the lookup root, since the layout was inflated into it.
    this(target, target);
  }

  public OrderAgreementView_ViewBinding(OrderAgreementView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_OrderAgreementActivity, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_OrderAgreementActivity, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_OrderAgreementActivity, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    OrderAgreementView target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its child views.
    target.toolbar = null;
    target.progressBar = null;
    target.webView = null;
  }
}
