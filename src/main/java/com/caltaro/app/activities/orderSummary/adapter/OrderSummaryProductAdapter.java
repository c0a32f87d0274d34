/*
 * Shows the product rows of an order summary from one of two sources: cart items
 * (CartProductModel) or the products of a placed order (ProductOrderModel). The cart list takes
 * precedence. While it holds any item, both the row count and the binding use it and the order
 * list is ignored; the adapter falls back to the order list only when the cart list is empty. Each
 * row loads its image with Glide and shows a title, a code, the quantity followed by " Adet", and
 * a price formatted by Utility.formatMoney followed by " TL". context comes from the parent in
 * onCreateViewHolder and is needed by the holder constructor and by Glide.
 */
package com.caltaro.app.activities.orderSummary.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.CartProductModel;
import com.caltaro.app.app.network.model.ProductOrderModel;
import com.caltaro.app.ext.Utility;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryProductAdapter extends RecyclerView.Adapter<OrderSummaryProductAdapter.OrderSummaryProductViewHolder> {

    /**
     * Cart items; while this list is non-empty, currentOrderlist is not shown at all.
     */
    List<CartProductModel> list = new ArrayList<>();
    List<ProductOrderModel> currentOrderlist = new ArrayList<>();
    Context context;

    @NonNull
    @Override
    public OrderSummaryProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set before the holder is built, because the holder constructor reads fonts from this
        // context's assets.
        context = parent.getContext();
        return new OrderSummaryProductViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_order_summary_product_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderSummaryProductViewHolder holder, int position) {
        // Must follow the same rule as getItemCount: with a non-empty cart list, positions index
        // into it, otherwise into currentOrderlist.
        if (list != null && list.size() > 0) {
            CartProductModel model = list.get(position);

            if (model != null) {
                Glide.with(context).load(model.getImage()).into(holder.imageView);
                holder.tvProductName.setText(model.getMarkName() + "");
                holder.tvProductCode.setText(model.getName() + "");
                holder.tvProductCount.setText(model.getQuantity() + " Adet");
                // getTotalPrice must be non-null, because doubleValue is called on it before
                // formatting.
                holder.tvProductPrice.setText(Utility.formatMoney(Double.valueOf(model.getTotalPrice().doubleValue())) + " TL");
            }
        } else {
            // Reached only when the cart list is empty, so getItemCount gave the order list's size
            // and position is within it.
            ProductOrderModel model = currentOrderlist.get(position);
            Glide.with(context).load(model.getImagePath()).into(holder.imageView);
            // Gift boxes and items whose mark contains "Devir" show their name in the title view,
            // so the name appears in both title and code. Other items show their mark. Because ||
            // short-circuits, getMark is only read for items that are not gift boxes, and it must
            // be non-null for those.
            if (model.isGiftBox() || model.getMark().contains("Devir")) {
                holder.tvProductName.setText(model.getName() + "");
            } else {
                holder.tvProductName.setText(model.getMark() + "");
            }
            holder.tvProductCode.setText(model.getName() + "");
            holder.tvProductCount.setText(model.getQuantity() + " Adet");
            holder.tvProductPrice.setText(Utility.formatMoney(Double.valueOf(model.getPrice().doubleValue())) + " TL");
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when both lists are empty.
        if (list != null && list.size() > 0) {
            return list.size();
        } else if (currentOrderlist != null && currentOrderlist.size() > 0) {
            return currentOrderlist.size();
        }
        return 0;
    }

    /**
     * Replaces the cart items. Adding any cart item hides order items added earlier, because the
     * cart list takes precedence. The list's elements are copied in, so later changes to the
     * argument do not reach the adapter.
     */
    public void addItems(List<CartProductModel> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the order items; they appear only while the cart list is empty.
     */
    public void addItemsCurrentOrder(List<ProductOrderModel> list) {
        this.currentOrderlist.clear();
        this.currentOrderlist.addAll(list);
        this.notifyDataSetChanged();
    }

    class OrderSummaryProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView_LayoutOrderSummaryProductRowItem)
        ImageView imageView;
        @BindView(R.id.tvProductName_LayoutOrderSummaryProductRowItem)
        TextView tvProductName;
        @BindView(R.id.tvProductCode_LayoutOrderSummaryProductRowItem)
        TextView tvProductCode;
        @BindView(R.id.tvProductCount_LayoutOrderSummaryProductRowItem)
        TextView tvProductCount;
        @BindView(R.id.tvProductPrice_LayoutOrderSummaryProductRowItem)
        TextView tvProductPrice;

        public OrderSummaryProductViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A new Typeface is created from assets for each of these views every time a holder is
            // built.
            tvProductName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Medium.otf"));
            tvProductCode.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-LightIt.otf"));
            tvProductCount.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Medium.otf"));
            tvProductPrice.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Regular.otf"));
        }
    }
}
