/*
 * ButterKnife binding for MapListAdapter.MapListViewHolder. The constructor finds six views in the
 * item view by id and stores them in the holder's fields, and unbind sets those fields back to
 * null.
 */
package com.caltaro.app.fragments.storeMap.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class MapListAdapter$MapListViewHolder_ViewBinding implements Unbinder {
  private MapListAdapter.MapListViewHolder target;

  public MapListAdapter$MapListViewHolder_ViewBinding(MapListAdapter.MapListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.rlMapListItem = Utils.findRequiredViewAsType(source, R.id.rl_MapListFragment, "field 'rlMapListItem'", RelativeLayout.class);
    target.tvAdressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle_MapListFragment, "field 'tvAdressTitle'", TextView.class);
    target.tvAdressContent = Utils.findRequiredViewAsType(source, R.id.tvAddressContent_MapListFragment, "field 'tvAdressContent'", TextView.class);
    target.tvPhoneContent = Utils.findRequiredViewAsType(source, R.id.tvPhoneContent_MapListFragment, "field 'tvPhoneContent'", TextView.class);
    target.txtStoreState = Utils.findRequiredViewAsType(source, R.id.txtStoreState, "field 'txtStoreState'", TextView.class);
    target.relativeStoreState = Utils.findRequiredViewAsType(source, R.id.relativeStoreState, "field 'relativeStoreState'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MapListAdapter.MapListViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMapListItem = null;
    target.tvAdressTitle = null;
    target.tvAdressContent = null;
    target.tvPhoneContent = null;
    target.txtStoreState = null;
    target.relativeStoreState = null;
  }
}
