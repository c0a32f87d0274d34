/*
 * Binds the two text views of a discount row to the holder's fields and clears them again on
 * unbind. The constructor looks up each view by id in source and requires it to exist as a
 * TextView, and unbind may run only once.
 */
package com.caltaro.app.activities.myBasket.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class DiscountsAdapter$DiscountsViewHolder_ViewBinding implements Unbinder {
  private DiscountsAdapter.DiscountsViewHolder target;

  public DiscountsAdapter$DiscountsViewHolder_ViewBinding(DiscountsAdapter.DiscountsViewHolder target,
      View source) {
    this.target = target;

    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tvDiscountText_LayoutTotalDiscountRowItem, "field 'tvDiscountText'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice_LayoutTotalDiscountRowItem, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountsAdapter.DiscountsViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscountText = null;
    target.tvDiscount = null;
  }
}
