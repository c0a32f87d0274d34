/*
 * Looks up each widget of the order-detail screen in a source view hierarchy and stores it on the
 * matching field of an OrderDetailView, then clears those same fields on unbind. Both constructors
 * end in the same path. The single-argument form passes the target as its own source, so the
 * target itself must contain every listed id. Each lookup is required, so a missing id or a widget
 * of another type throws during construction instead of leaving a field null. An instance binds
 * once and may be unbound once.
 */
package com.caltaro.app.activities.orderDetail.mvp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class OrderDetailView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private OrderDetailView target;

    @UiThread
    public OrderDetailView_ViewBinding(OrderDetailView target) {
        // Uses the target as the search root, which is possible because OrderDetailView is itself
        // accepted as a View here.
        this(target, target);
    }

    @UiThread
    public OrderDetailView_ViewBinding(OrderDetailView target, View source) {
        this.target = target;

        // If the id is absent or the view is not of the requested class, each lookup below fails
        // with the quoted field name in its message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_OrderDetailActivity, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_OrderDetailActivity, "field 'progressBar'", ProgressBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_OrderDetailActivity, "field 'scrollView'", NestedScrollView.class);
        target.tvOrderCargoInfo = Utils.findRequiredViewAsType(source, R.id.tvOrderCargoInfo_OrderDetailActivity, "field 'tvOrderCargoInfo'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber_OrderDetailActivity, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate_OrderDetailActivity, "field 'tvOrderDate'", TextView.class);
        target.tvOrderSituation = Utils.findRequiredViewAsType(source, R.id.tvOrderSituation_OrderDetailActivity, "field 'tvOrderSituation'", TextView.class);
        target.tvCargoSituation = Utils.findRequiredViewAsType(source, R.id.tvCargoSituation_OrderDetailActivity, "field 'tvCargoSituation'", TextView.class);
        target.tvCargoLink = Utils.findRequiredViewAsType(source, R.id.tvCargoLink_OrderDetailActivity, "field 'tvCargoLink'", TextView.class);
        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts_OrderDetailActivity, "field 'rvProducts'", RecyclerView.class);
        target.rvPrices = Utils.findRequiredViewAsType(source, R.id.rvPrices_OrderDetailActivity, "field 'rvPrices'", RecyclerView.class);
        target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress_OrderDetailActivity, "field 'tvDeliveryAddress'", TextView.class);
        target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tvInvoiceAddress_OrderDetailActivity, "field 'tvInvoiceAddress'", TextView.class);
        target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tvOrderInfo_OrderDetailActivity, "field 'tvOrderInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailView target = this.target;
        // The first unbind nulls this.target, so a second call ends here with an exception instead
        // of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, in the same order, so the view no longer holds
        // its widgets after unbinding.
        target.toolbar = null;
        target.progressBar = null;
        target.scrollView = null;
        target.tvOrderCargoInfo = null;
        target.tvOrderNumber = null;
        target.tvOrderDate = null;
        target.tvOrderSituation = null;
        target.tvCargoSituation = null;
        target.tvCargoLink = null;
        target.rvProducts = null;
        target.rvPrices = null;
        target.tvDeliveryAddress = null;
        target.tvInvoiceAddress = null;
        target.tvOrderInfo = null;
    }
}
