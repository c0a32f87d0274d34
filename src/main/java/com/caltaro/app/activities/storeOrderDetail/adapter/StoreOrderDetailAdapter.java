/*
 * Displays in-store orders in a RecyclerView. addItems fills or replaces the backing list and
 * redraws, onCreateViewHolder inflates one row per order, and onBindViewHolder writes six
 * formatted labels into it. Each label is a string resource formatted with one of the order's
 * fields. The holder uses the adapter's activity both for those strings and for the bold font.
 */
package com.caltaro.app.activities.storeOrderDetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.StoreOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the in-store orders found for an SMS code; the list starts empty and is only changed
 * through addItems.
 */
public class StoreOrderDetailAdapter extends RecyclerView.Adapter<StoreOrderDetailAdapter.StoreOrderViewHolder> {

    Context context;
    Activity activity;
    /**
     * Owned by the adapter: addItems copies the entries in, so later changes to the caller's list
     * do not affect the rows.
     */
    List<StoreOrder> list;

    public StoreOrderDetailAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public StoreOrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent and attachToRoot false, so the row's layout params apply while
        // RecyclerView does the attaching.
        return new StoreOrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_store_order_detail_row_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreOrderViewHolder holder, int i) {
        StoreOrder order = list.get(i);
        // A null entry is skipped, so its row keeps the text of the order it last showed.
        if (order != null) {
            // Values are shown as the server sends them; the record keeps every field as text.
            holder.tvDocumentNo.setText(activity.getString(R.string.account_store_order_document_no, order.getDocumentNo()));
            holder.tvOrderType.setText(activity.getString(R.string.account_store_order_type, order.getOrderType()));
            holder.tvStatus.setText(activity.getString(R.string.account_store_order_status, order.getStatus()));
            holder.tvOrderDate.setText(activity.getString(R.string.account_store_order_date, order.getOrderDate()));
            holder.tvDeliveryDate.setText(activity.getString(R.string.account_store_order_delivery_date, order.getDeliveryDate()));
            holder.tvStoreNumber.setText(activity.getString(R.string.account_store_order_store_number, order.getStoreNumber()));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * With isClear false the items are appended; the whole list is redrawn either way.
     */
    public void addItems(List<StoreOrder> list, boolean isClear) {
        // Example: with 3 items, addItems(twoItems, false) gives 5 rows, and addItems(twoItems,
        // true) gives 2.
        if (isClear) {
            this.list.clear();
        }
        // A null list throws here; with isClear true the clear has already run, so the list is
        // left empty.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so each holder can reach the adapter's activity for assets.
     */
    class StoreOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDocumentNo_LayoutStoreOrderDetailRowItem)
        TextView tvDocumentNo;
        @BindView(R.id.tvOrderType_LayoutStoreOrderDetailRowItem)
        TextView tvOrderType;
        @BindView(R.id.tvStatus_LayoutStoreOrderDetailRowItem)
        TextView tvStatus;
        @BindView(R.id.tvOrderDate_LayoutStoreOrderDetailRowItem)
        TextView tvOrderDate;
        @BindView(R.id.tvDeliveryDate_LayoutStoreOrderDetailRowItem)
        TextView tvDeliveryDate;
        @BindView(R.id.tvStoreNumber_LayoutStoreOrderDetailRowItem)
        TextView tvStoreNumber;

        public StoreOrderViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Loads the font from assets each time a holder is created, and applies it only to the
            // document number.
            tvDocumentNo.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Bold.otf"));
        }
    }
}
