/*
 * Connects CampaignDetailView's toolbar, progressBar and webView fields to views found by id under
 * a source view, and clears them again on unbind.
 */
package com.caltaro.app.fragments.campaignDetail.mvp;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class CampaignDetailView_ViewBinding implements Unbinder {
  private CampaignDetailView target;

  @UiThread
  public CampaignDetailView_ViewBinding(CampaignDetailView target) {
    // The view itself is the root in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public CampaignDetailView_ViewBinding(CampaignDetailView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_CampaignDetail, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_CampaignDetailActivity, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_CampaignDetailActivity, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CampaignDetailView target = this.target;
    // A second unbind throws, because target is set to null on the first call; clearing the fields
    // lets the view drop its references to the child views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.webView = null;
  }
}
