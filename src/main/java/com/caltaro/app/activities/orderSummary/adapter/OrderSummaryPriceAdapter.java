/*
 * Lists the price lines of an order summary as rows, with a label on the left and an amount on the
 * right. addItems replaces the contents and moves each "Ara Toplam:" line to the front.
 * onBindViewHolder fills a row, gives the "Toplam Tutar:" amount the primary color and prefixes
 * discounts with a minus sign. context is captured in onCreateViewHolder and read later by the
 * holder constructor and during binding, so it must be set before any holder is built.
 */
package com.caltaro.app.activities.orderSummary.adapter;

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
import com.caltaro.app.app.network.model.OrderSummaryPriceModel;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryPriceAdapter extends RecyclerView.Adapter<OrderSummaryPriceAdapter.OrderSummaryPriceViewHolder> {

    List<OrderSummaryPriceModel> list = new ArrayList<>();
    Context context;

    @NonNull
    @Override
    public OrderSummaryPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must come before the holder is built, because the OrderSummaryPriceViewHolder
        // constructor loads its fonts through this context.
        context = parent.getContext();
        return new OrderSummaryPriceViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_order_summary_price_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderSummaryPriceViewHolder holder, int position) {
        OrderSummaryPriceModel model = list.get(position);
        if (model != null) {
            // The match ignores case, and getPriceTopic must not return null here or the call
            // throws.
            if (model.getPriceTopic().equalsIgnoreCase("Toplam Tutar:")) {
                holder.tvRight.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
            holder.tvLeft.setText(model.getPriceTopic() + "");
            // For a discount the price's string form follows a minus sign, so a price shown as
            // 12.5 becomes "-12.5". No money formatting is applied.
            if (model.isDiscount()) {
                holder.tvRight.setText("-" + model.getPrice());
            } else {
                holder.tvRight.setText(model.getPrice() + "");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(List<OrderSummaryPriceModel> list) {
        this.list.clear();
        for (int i = 0; i < list.size(); i++) {
            // Each "Ara Toplam:" item is inserted at index 0, so if several exist the last one
            // comes first. Other items keep their input order; for example [A, S, B] with S
            // matching becomes [S, A, B].
            if (list.get(i).getPriceTopic().equalsIgnoreCase("Ara Toplam:")) {
                this.list.add(0, list.get(i));
            } else if (!list.get(i).getPriceTopic().equalsIgnoreCase("Ara Toplam:")) {
                this.list.add(list.get(i));
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's context field.
     */
    class OrderSummaryPriceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLeftText_LayoutOrderSummaryProductRowItem)
        TextView tvLeft;
        @BindView(R.id.tvRightText_LayoutOrderSummaryProductRowItem)
        TextView tvRight;

        public OrderSummaryPriceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvLeft.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvRight.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Regular.otf"));
        }
    }
}
