/*
 * Finds the image, name, code, count and price views of a product row inside the given item view
 * and stores them on an OrderSummaryProductViewHolder. Every lookup is required, so a missing id
 * or a view of the wrong class throws during construction. unbind clears all five fields once.
 * Calling it again throws IllegalStateException, because the target reference has already been
 * dropped.
 */
package com.caltaro.app.activities.orderSummary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class OrderSummaryProductAdapter$OrderSummaryProductViewHolder_ViewBinding implements Unbinder {
    private OrderSummaryProductAdapter.OrderSummaryProductViewHolder target;

    @UiThread
    public OrderSummaryProductAdapter$OrderSummaryProductViewHolder_ViewBinding(
            OrderSummaryProductAdapter.OrderSummaryProductViewHolder target, View source) {
        this.target = target;

        // Only this lookup expects an ImageView; the other four must resolve to TextViews.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_LayoutOrderSummaryProductRowItem,
                "field 'imageView'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName_LayoutOrderSummaryProductRowItem,
                "field 'tvProductName'", TextView.class);
        target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tvProductCode_LayoutOrderSummaryProductRowItem,
                "field 'tvProductCode'", TextView.class);
        target.tvProductCount = Utils.findRequiredViewAsType(source,
                R.id.tvProductCount_LayoutOrderSummaryProductRowItem, "field 'tvProductCount'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source,
                R.id.tvProductPrice_LayoutOrderSummaryProductRowItem, "field 'tvProductPrice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderSummaryProductAdapter.OrderSummaryProductViewHolder target = this.target;
        // A null target means an earlier unbind already cleared the fields.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the five fields set in the constructor, so the holder keeps no widget
        // references afterwards.
        target.imageView = null;
        target.tvProductName = null;
        target.tvProductCode = null;
        target.tvProductCount = null;
        target.tvProductPrice = null;
    }
}
