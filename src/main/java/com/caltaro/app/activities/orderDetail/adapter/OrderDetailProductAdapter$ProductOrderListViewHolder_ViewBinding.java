/*
 * Binds the seven widgets of one order-detail product row to the fields of a
 * ProductOrderListViewHolder and can clear them again. The constructor looks each widget up by id
 * under the row's root view and casts it to its field's type. unbind nulls the same fields and may
 * be called only once.
 */
package com.caltaro.app.activities.orderDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class OrderDetailProductAdapter$ProductOrderListViewHolder_ViewBinding implements Unbinder {
  private OrderDetailProductAdapter.ProductOrderListViewHolder target;

  /**
   * findRequiredViewAsType throws if the row layout lacks one of these ids or holds a different
   * widget type under it, and the quoted field name appears in the error message. Every row layout
   * used with this holder must therefore contain all seven ids.
   */
  public OrderDetailProductAdapter$ProductOrderListViewHolder_ViewBinding(OrderDetailProductAdapter.ProductOrderListViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivProduct_LayoutOrderDetailProductRowItem, "field 'imageView'", ImageView.class);
    target.llDiscountContainer = Utils.findRequiredViewAsType(source, R.id.llDiscountContainer_LayoutOrderDetailProductRowItem, "field 'llDiscountContainer'", LinearLayout.class);
    target.tvDiscountRatio = Utils.findRequiredViewAsType(source, R.id.tvDiscountRatio_LayoutOrderDetailProductRowItem, "field 'tvDiscountRatio'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice_LayoutOrderDetailProductRowItem, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice_LayoutOrderDetailProductRowItem, "field 'tvOldPrice'", TextView.class);
    target.tvMarkName = Utils.findRequiredViewAsType(source, R.id.tvMarkName_LayoutOrderDetailProductRowItem, "field 'tvMarkName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName_LayoutOrderDetailProductRowItem, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailProductAdapter.ProductOrderListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.llDiscountContainer = null;
    target.tvDiscountRatio = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvMarkName = null;
    target.tvName = null;
  }
}
