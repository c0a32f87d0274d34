/*
 * Ties one order row's holder to its six text views: the constructor finds each one under the row
 * view, and unbind nulls them, once only.
 */
package com.caltaro.app.activities.storeOrderDetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

/**
 * Binds the six row TextViews of an in-store order row; every id is required in the row layout.
 */
public class StoreOrderDetailAdapter$StoreOrderViewHolder_ViewBinding implements Unbinder {
  private StoreOrderDetailAdapter.StoreOrderViewHolder target;

  /**
   * Takes the source explicitly because the holder is not a view; the source is the inflated row
   * passed to the holder.
   */
  public StoreOrderDetailAdapter$StoreOrderViewHolder_ViewBinding(StoreOrderDetailAdapter.StoreOrderViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order; a missing id or a wrong type stops construction at that field.
    target.tvDocumentNo = Utils.findRequiredViewAsType(source, R.id.tvDocumentNo_LayoutStoreOrderDetailRowItem, "field 'tvDocumentNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType_LayoutStoreOrderDetailRowItem, "field 'tvOrderType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus_LayoutStoreOrderDetailRowItem, "field 'tvStatus'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate_LayoutStoreOrderDetailRowItem, "field 'tvOrderDate'", TextView.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tvDeliveryDate_LayoutStoreOrderDetailRowItem, "field 'tvDeliveryDate'", TextView.class);
    target.tvStoreNumber = Utils.findRequiredViewAsType(source, R.id.tvStoreNumber_LayoutStoreOrderDetailRowItem, "field 'tvStoreNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreOrderDetailAdapter.StoreOrderViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, and binding a row through this holder again would
    // fail.
    target.tvDocumentNo = null;
    target.tvOrderType = null;
    target.tvStatus = null;
    target.tvOrderDate = null;
    target.tvDeliveryDate = null;
    target.tvStoreNumber = null;
  }
}
