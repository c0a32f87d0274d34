/*
 * Connects CampaignsView's annotated fields to views in its inflated layout, looked up by id, and
 * clears them again on unbind. Construction fills the fields; unbind may be called only once.
 */
package com.caltaro.app.fragments.campaigns.mvp;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class CampaignsView_ViewBinding implements Unbinder {
  private CampaignsView target;

  public CampaignsView_ViewBinding(CampaignsView target) {
    // Uses the view itself as the root for the id lookup.
    this(target, target);
  }

  public CampaignsView_ViewBinding(CampaignsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the expected type,
    // with the field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_CampaignsFragment, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_CampaignsFragment, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CampaignsView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
  }
}
