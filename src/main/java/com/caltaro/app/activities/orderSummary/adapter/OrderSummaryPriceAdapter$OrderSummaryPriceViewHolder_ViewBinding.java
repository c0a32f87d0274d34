/*
 * Finds the left and right text views of a price row inside the given item view and stores them on
 * an OrderSummaryPriceViewHolder. If either id is missing or is not a TextView, it fails at once.
 * unbind nulls both fields and may run once per instance; a second call throws
 * IllegalStateException.
 */
package com.caltaro.app.activities.orderSummary.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class OrderSummaryPriceAdapter$OrderSummaryPriceViewHolder_ViewBinding implements Unbinder {
    private OrderSummaryPriceAdapter.OrderSummaryPriceViewHolder target;

    @UiThread
    public OrderSummaryPriceAdapter$OrderSummaryPriceViewHolder_ViewBinding(OrderSummaryPriceAdapter.OrderSummaryPriceViewHolder target,
                                                                            View source) {
        this.target = target;

        // These ids carry a product-row suffix but are resolved in the item view the price adapter
        // inflates, so that layout must contain both.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeftText_LayoutOrderSummaryProductRowItem, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRightText_LayoutOrderSummaryProductRowItem, "field 'tvRight'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderSummaryPriceAdapter.OrderSummaryPriceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvRight = null;
    }
}
