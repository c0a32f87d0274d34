/*
 * Connects the five text fields of the store list row holder to views in the row, found by id, and
 * clears them on unbind. Every lookup is required and checked against TextView, so a row layout
 * that lacks one of the ids fails when the holder is bound.
 */
package com.caltaro.app.activities.searchInStore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class SearchInStoreListAdapter$StoreListViewHolder_ViewBinding implements Unbinder {
  private SearchInStoreListAdapter.StoreListViewHolder target;

  @UiThread
  public SearchInStoreListAdapter$StoreListViewHolder_ViewBinding(
      SearchInStoreListAdapter.StoreListViewHolder target, View source) {
    this.target = target;

    target.tvTownName = Utils.findRequiredViewAsType(source, R.id.tvTownName_LayoutStoreListRowItem, "field 'tvTownName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone_LayoutStoreListRowItem, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress_LayoutStoreListRowItem, "field 'tvAddress'", TextView.class);
    target.tvYolTarifi = Utils.findRequiredViewAsType(source, R.id.tvYolTarifi_LayoutStoreListRowItem, "field 'tvYolTarifi'", TextView.class);
    target.tvStockSituation = Utils.findRequiredViewAsType(source, R.id.tvStockSituation_LayoutStoreListRowItem, "field 'tvStockSituation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInStoreListAdapter.StoreListViewHolder target = this.target;
    // target is set to null before the fields are cleared, so calling unbind twice throws rather
    // than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTownName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvYolTarifi = null;
    target.tvStockSituation = null;
  }
}
