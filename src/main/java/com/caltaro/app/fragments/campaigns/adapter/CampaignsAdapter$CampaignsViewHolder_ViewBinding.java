/*
 * Looks up the row item's image and its two text views by id inside the row view and stores them
 * on the view holder; unbind nulls them and may run only once.
 */
package com.caltaro.app.fragments.campaigns.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class CampaignsAdapter$CampaignsViewHolder_ViewBinding implements Unbinder {
  private CampaignsAdapter.CampaignsViewHolder target;

  @UiThread
  public CampaignsAdapter$CampaignsViewHolder_ViewBinding(CampaignsAdapter.CampaignsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_LayoutCampaignsRowItem, "field 'imageView'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail_LayoutCampaignsRowItem, "field 'tvDetail'", TextView.class);
    target.tvGoList = Utils.findRequiredViewAsType(source, R.id.tvGoList_LayoutCampaignsRowItem, "field 'tvGoList'", TextView.class);
  }

  @Override
  public void unbind() {
    CampaignsAdapter.CampaignsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvDetail = null;
    target.tvGoList = null;
  }
}
