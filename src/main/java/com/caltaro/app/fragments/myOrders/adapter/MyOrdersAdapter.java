/*
 * Shows a list of orders in a RecyclerView, one row per MyOrderModel. addItems replaces the list
 * and triggers a full redraw. onCreateViewHolder inflates a row and builds a holder whose
 * constructor binds the row's TextViews and sets their fonts. onBindViewHolder fills the texts
 * from the order at that position.
 */
package com.caltaro.app.fragments.myOrders.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.app.network.model.MyOrderModel;
import com.caltaro.app.ext.Utility;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersAdapter extends RecyclerView.Adapter<MyOrdersAdapter.MyOrdersViewHolder> {
    /**
     * This is captured from the parent in onCreateViewHolder and read by the inner view holder's
     * constructor, so it stays null until the first row is created.
     */
    Context context;
    List<MyOrderModel> list;

    public MyOrdersAdapter() {
        list = new ArrayList<>();
    }

    @Override
    public MyOrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context must be assigned before the holder is constructed, because the holder
        // constructor reads it to load fonts.
        context = parent.getContext();
        return new MyOrdersViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_my_orders_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyOrdersViewHolder holder, int position) {
        MyOrderModel order = list.get(position);

        // A null entry leaves the row's views unchanged, so a recycled row keeps the texts of its
        // previous order.
        if (order != null) {
            // Appending "" turns each result into a String; a null result shows as the text
            // "null".
            holder.tvOrderNumber.setText(Utility.shorSaleCode(order.getSaleCode()) + "");
            holder.tvOrderStatus.setText(CartModel.getStatusText(context, order.getStatus(), order.isCancel()) + "");
            holder.tvOrderDate.setText(Utility.convertDateToString(order.getSaleCreateDate()) + "");
            holder.tvOrder.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This clears and refills the list rather than appending. For example, with 3 items held and 2
     * passed in, the count becomes 2.
     */
    public void addItems(List<MyOrderModel> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public MyOrderModel getItem(int position){
        return list.get(position);
    }

    class MyOrdersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderNumber_LayoutMyOrdersRowItem)
        TextView tvOrderNumber;
        @BindView(R.id.tvOrderStatus_LayoutMyOrdersRowItem)
        TextView tvOrderStatus;
        @BindView(R.id.tvOrderDate_LayoutMyOrdersRowItem)
        TextView tvOrderDate;
        @BindView(R.id.tvOrder_LayoutMyOrdersRowItem)
        TextView tvOrder;

        /**
         * ButterKnife.bind must run before the setTypeface calls, since it assigns the TextView
         * fields those calls use. Each call loads its font file again from assets.
         */
        public MyOrdersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            tvOrderNumber.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvOrderStatus.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLightIt.otf"));
            tvOrderDate.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLightIt.otf"));
            tvOrder.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLightIt.otf"));
        }
    }
}
