/*
 * Looks up the toolbar and product list by id in a source view and assigns them to the target's
 * fields, and unbind clears them again.
 */
package com.caltaro.app.activities.storeOrderDetail.mvp;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class StoreOrderDetailView_ViewBinding implements Unbinder {
  private StoreOrderDetailView target;

  public StoreOrderDetailView_ViewBinding(StoreOrderDetailView target) {
    // Uses the target itself as the source, so both ids must be found inside the view's own
    // inflated hierarchy.
    this(target, target);
  }

  public StoreOrderDetailView_ViewBinding(StoreOrderDetailView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_OrderDetailActivity, "field 'toolbar'", Toolbar.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts_StoreOrderDetailActivity, "field 'rvProducts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreOrderDetailView target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvProducts = null;
  }
}
