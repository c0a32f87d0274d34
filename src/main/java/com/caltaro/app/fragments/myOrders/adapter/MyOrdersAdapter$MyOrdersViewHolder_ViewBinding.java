/*
 * Binds the four TextViews of a MyOrdersViewHolder row to their ids in the order row layout, and
 * releases them again in unbind().
 */
package com.caltaro.app.fragments.myOrders.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class MyOrdersAdapter$MyOrdersViewHolder_ViewBinding implements Unbinder {
  private MyOrdersAdapter.MyOrdersViewHolder target;

  /**
   * Only a two-argument form exists because the view holder is not a View; the row's item view
   * must be supplied as source. A missing id or wrong type throws an exception.
   */
  public MyOrdersAdapter$MyOrdersViewHolder_ViewBinding(MyOrdersAdapter.MyOrdersViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber_LayoutMyOrdersRowItem, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus_LayoutMyOrdersRowItem, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate_LayoutMyOrdersRowItem, "field 'tvOrderDate'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder_LayoutMyOrdersRowItem, "field 'tvOrder'", TextView.class);
  }

  /**
   * A second call throws, because target is nulled before its fields are cleared.
   */
  @Override
  public void unbind() {
    MyOrdersAdapter.MyOrdersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvOrderStatus = null;
    target.tvOrderDate = null;
    target.tvOrder = null;
  }
}
