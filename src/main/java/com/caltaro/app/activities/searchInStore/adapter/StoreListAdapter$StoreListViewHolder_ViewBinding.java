/*
 * Fills the store row holder's view fields from an inflated row and clears them again. The
 * constructor looks up each view by its id and keeps the holder, and unbind later sets the same
 * fields back to null and lets the holder go.
 */
package com.caltaro.app.activities.searchInStore.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class StoreListAdapter$StoreListViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.StoreListViewHolder target;

  public StoreListAdapter$StoreListViewHolder_ViewBinding(StoreListAdapter.StoreListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the quoted field if the id is
    // missing from source or the view is not of the given class, so a layout without one of these
    // ids fails here.
    target.tvTownName = Utils.findRequiredViewAsType(source, R.id.tvTownName_LayoutStoreListRowItem, "field 'tvTownName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone_LayoutStoreListRowItem, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress_LayoutStoreListRowItem, "field 'tvAddress'", TextView.class);
    target.tvYolTarifi = Utils.findRequiredViewAsType(source, R.id.tvYolTarifi_LayoutStoreListRowItem, "field 'tvYolTarifi'", TextView.class);
    target.tvStockSituation = Utils.findRequiredViewAsType(source, R.id.tvStockSituation_LayoutStoreListRowItem, "field 'tvStockSituation'", TextView.class);
    target.txtStoreState = Utils.findRequiredViewAsType(source, R.id.txtStoreState, "field 'txtStoreState'", TextView.class);
    target.relativeStoreState = Utils.findRequiredViewAsType(source, R.id.relativeStoreState, "field 'relativeStoreState'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoreListAdapter.StoreListViewHolder target = this.target;
    // Unbinding works only once: the stored target is set to null before the fields are cleared,
    // so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTownName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvYolTarifi = null;
    target.tvStockSituation = null;
    target.txtStoreState = null;
    target.relativeStoreState = null;
  }
}
