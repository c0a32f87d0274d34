/*
 * Shows the products of one order as rows in a RecyclerView. addItems fills or replaces the
 * backing list and redraws it, and onCreateViewHolder inflates a row whose holder applies custom
 * fonts. onBindViewHolder writes the name, brand, price, optional old price and image for the
 * product at each position. The list and the activity are shared by all holders: the activity
 * supplies the font assets and scopes Glide's image loading.
 */
package com.caltaro.app.activities.orderDetail.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.ProductOrderModel;
import com.caltaro.app.ext.Utility;
import com.binaryfork.spanny.Spanny;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailProductAdapter extends RecyclerView.Adapter<OrderDetailProductAdapter.ProductOrderListViewHolder> {

    /**
     * Backing list; it starts empty and is changed only through addItems.
     */
    List<ProductOrderModel> list;
    Activity activity;

    public OrderDetailProductAdapter(Activity activity) {
        this.activity = activity;
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ProductOrderListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ProductOrderListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_order_detail_product_row_item, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductOrderListViewHolder productRowItemViewHolder, int i) {
        ProductOrderModel model = list.get(i);
        // A null entry leaves the row's widgets untouched, so a recycled row would keep showing
        // the previous product's content.
        if (model != null) {

            productRowItemViewHolder.tvName.setText("" + model.getName());
            // Gift boxes and items whose mark contains "Devir" put the product name in the brand
            // slot and hide the separate name line. All other items show the mark there and keep
            // the name line visible.
            if (model.isGiftBox() || model.getMark().contains("Devir")) {
                productRowItemViewHolder.tvName.setVisibility(View.GONE);
                productRowItemViewHolder.tvMarkName.setText("" + model.getName());
            } else {
                // Recycled rows may have the name hidden from a previous item
                productRowItemViewHolder.tvName.setVisibility(View.VISIBLE);
                productRowItemViewHolder.tvMarkName.setText("" + model.getMark());
            }
            // intValue truncates rather than rounds, so a price of 149.9 is shown as "149 TL".
            productRowItemViewHolder.tvPrice.setText(model.getPrice().intValue() + " TL");
            // Without a discount, the old price is made INVISIBLE rather than GONE, so it still
            // reserves its space in the row layout.
            if (model.getDiscount().intValue() == 0) {
                productRowItemViewHolder.llDiscountContainer.setVisibility(View.GONE);
                productRowItemViewHolder.tvOldPrice.setVisibility(View.INVISIBLE);
            } else {
                productRowItemViewHolder.llDiscountContainer.setVisibility(View.VISIBLE);
                productRowItemViewHolder.tvOldPrice.setVisibility(View.VISIBLE);
                productRowItemViewHolder.tvDiscountRatio.setVisibility(View.GONE);
                try {
                    productRowItemViewHolder.tvDiscountRatio.setText("%" + model.getDiscount().intValue() + "\n indirim");
                } catch (Exception e) {

                }
                // The span covers the whole string, so the formatted old price and its " TL"
                // suffix are struck through together.
                Spanny spanny = new Spanny(Utility.formatMoney(Double.valueOf(model.getOldPrice().doubleValue())) + " TL",
                        new StrikethroughSpan());
                productRowItemViewHolder.tvOldPrice.setText(spanny);
            }
            // Glide.with(activity) ties the load to the activity's lifecycle. The image is
            // requested again on every bind, including for recycled rows.
            Glide.with(activity)
                    .load(model.getImagePath())
                    .into(productRowItemViewHolder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * With isClear true the contents are replaced; with false the new items are appended.
     * notifyDataSetChanged then refreshes every row, since the positions of the changes are not
     * reported.
     */
    public void addItems(List<ProductOrderModel> list, boolean isClear) {
        if (isClear) {
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public ProductOrderModel getItem(int position) {
        return list.get(position);
    }

    /**
     * Declared as an inner, non-static class so it can read the adapter's activity for font
     * assets.
     */
    class ProductOrderListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProduct_LayoutOrderDetailProductRowItem)
        ImageView imageView;
        @BindView(R.id.llDiscountContainer_LayoutOrderDetailProductRowItem)
        LinearLayout llDiscountContainer;
        @BindView(R.id.tvDiscountRatio_LayoutOrderDetailProductRowItem)
        TextView tvDiscountRatio;
        @BindView(R.id.tvPrice_LayoutOrderDetailProductRowItem)
        TextView tvPrice;
        @BindView(R.id.tvOldPrice_LayoutOrderDetailProductRowItem)
        TextView tvOldPrice;
        @BindView(R.id.tvMarkName_LayoutOrderDetailProductRowItem)
        TextView tvMarkName;
        @BindView(R.id.tvName_LayoutOrderDetailProductRowItem)
        TextView tvName;

        public ProductOrderListViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Must come after ButterKnife.bind, which fills these fields. Each new holder loads
            // its five typefaces from the assets again.
            tvMarkName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Medium.otf"));
            tvDiscountRatio.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Montserrat-Light.otf"));
            tvName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-LightIt.otf"));
            tvPrice.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Regular.otf"));
            tvOldPrice.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-ThinIt.otf"));
        }
    }
}
