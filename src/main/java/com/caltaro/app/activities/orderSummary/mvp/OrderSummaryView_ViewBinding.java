/*
 * Connects OrderSummaryView's annotated fields to views found in a source view, and clears them
 * again. The one-argument constructor uses the target itself as the source. The two-argument
 * constructor looks up each id and casts it to the field's type. It throws, naming the field, if
 * an id is missing or has the wrong type. unbind sets all eight fields to null and can succeed
 * only once.
 */
package com.caltaro.app.activities.orderSummary.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class OrderSummaryView_ViewBinding implements Unbinder {
  private OrderSummaryView target;

  public OrderSummaryView_ViewBinding(OrderSummaryView target) {
    // Used when the target view is itself the root to search for its children.
    this(target, target);
  }

  public OrderSummaryView_ViewBinding(OrderSummaryView target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose_SummaryActivity, "field 'btnClose'", ImageView.class);
    target.tvFollowText = Utils.findRequiredViewAsType(source, R.id.tvFollowText_SummaryActivity, "field 'tvFollowText'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode_SummaryActivity, "field 'tvOrderCode'", TextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts_SummaryActivity, "field 'rvProducts'", RecyclerView.class);
    target.rvPrices = Utils.findRequiredViewAsType(source, R.id.rvPrices_SummaryActivity, "field 'rvPrices'", RecyclerView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress_SummaryActivity, "field 'tvDeliveryAddress'", TextView.class);
    target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tvInvoiceAddress_SummaryActivity, "field 'tvInvoiceAddress'", TextView.class);
    target.tvCargoPrice = Utils.findRequiredViewAsType(source, R.id.tvCargoPrice_SummaryActivity, "field 'tvCargoPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSummaryView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call fails fast.
    this.target = null;

    target.btnClose = null;
    target.tvFollowText = null;
    target.tvOrderCode = null;
    target.rvProducts = null;
    target.rvPrices = null;
    target.tvDeliveryAddress = null;
    target.tvInvoiceAddress = null;
    target.tvCargoPrice = null;
  }
}
