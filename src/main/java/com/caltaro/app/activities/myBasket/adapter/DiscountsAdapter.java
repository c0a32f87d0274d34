/*
 * Shows a list of discounts as rows, each with a name and a negated amount in TL. addItems
 * replaces the whole list and redraws it. onCreateViewHolder stores the parent's context before
 * building a holder, because the holder's constructor reads that context to load the two fonts
 * from assets.
 */
package com.caltaro.app.activities.myBasket.adapter;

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
import com.caltaro.app.app.network.model.DiscountModel;

import java.util.ArrayList;
import java.util.List;

public class DiscountsAdapter extends RecyclerView.Adapter<DiscountsAdapter.DiscountsViewHolder> {
    private List<DiscountModel> list = new ArrayList<>();
    private Context context;

    @Override
    public DiscountsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new DiscountsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_total_discount_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DiscountsViewHolder holder, int position) {

        DiscountModel model = list.get(position);
        if (model != null) {

            // String concatenation turns a null name into the text "null".
            holder.tvDiscountText.setText("" + model.getName());
            // Builds e.g. "-12.5 TL" when getGrandTotal returns 12.5; the minus sign is added
            // here, not taken from the value.
            holder.tvDiscount.setText("-" + model.getGrandTotal() + " " + "TL");

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(List<DiscountModel> list) {
        // Clearing first makes this a replace, not an append; passing null makes addAll throw
        // after the old items are already gone.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class DiscountsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDiscountText_LayoutTotalDiscountRowItem)
        TextView tvDiscountText;
        @BindView(R.id.tvDiscountPrice_LayoutTotalDiscountRowItem)
        TextView tvDiscount;

        public DiscountsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvDiscountText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvDiscount.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Regular.otf"));
        }
    }
}
