/*
 * Shows recommended products in a RecyclerView on the product detail screen. addItems replaces the
 * list contents. onCreateViewHolder inflates a row whose holder binds its views and loads fonts
 * from assets. onBindViewHolder fills the name, brand, whole-number price and image for the item
 * at the given position. The activity supplies assets to the holders and the context for Glide.
 */
package com.caltaro.app.activities.productDetail.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.recommendation.DataItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProductForDetailRecommendationListAdapter extends RecyclerView.Adapter<ProductForDetailRecommendationListAdapter.ProductDetailListViewHolder> {

    Activity activity;
    List<DataItem> list;

    public ProductForDetailRecommendationListAdapter(Activity activity) {
        this.activity = activity;
        this.list = new ArrayList<>();
    }

    @Override
    public ProductDetailListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_for_detail_recommendation_list_row_item, viewGroup, false);
        return new ProductDetailListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductDetailListViewHolder holder, int i) {
        DataItem model = list.get(i);
        // A null entry leaves the recycled row showing whatever it last held.
        if (model != null){
            holder.tvName.setText(model.getName());
            // Brand comes from the product attributes, so for a non-null item both
            // getProductAttributes and getPrice must be non-null.
            holder.tvMarkName.setText(model.getProductAttributes().getBrand());
            // If the price has a fraction, intValue drops it, so 149.90 shows as "149 TL".
            holder.tvPrice.setText(model.getPrice().getTRY().intValue() + " TL");
            if (model.getImageUrl() != null && model.getImageUrl().length() > 0){
                Glide.with(activity).load(model.getImageUrl()).into(holder.imageView);
            } else {
                // Clearing cancels any pending load and removes an image that a recycled row may
                // still show from an earlier item.
                Glide.with(activity).clear(holder.imageView);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(List<DataItem> mList) {
        // The clear happens at once on the caller's thread, while the add and notifyDataSetChanged
        // run through runOnUiThread. When addItems is called on the UI thread, that block runs
        // immediately, so both steps happen together.
        list.clear();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                list.addAll(mList);
                notifyDataSetChanged();
            }
        });
    }
    public DataItem getItem(int position){
        return list.get(position);
    }

    class ProductDetailListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llDiscountContainer_LayoutForRecommendationListRowItem)
        LinearLayout llDiscountContainer;
        @BindView(R.id.tvDiscountRatio_LayoutForRecommendationListRowItem)
        TextView tvDiscountRatio;
        @BindView(R.id.tvPrice_LayoutForRecommendationListRowItem)
        TextView tvPrice;
        @BindView(R.id.tvOldPrice_LayoutForRecommendationListRowItem)
        TextView tvOldPrice;
        @BindView(R.id.tvMarkName_LayoutForRecommendationListRowItem)
        TextView tvMarkName;
        @BindView(R.id.imageView_LayoutForRecommendationListRowItem)
        ImageView imageView;
        @BindView(R.id.tvName_LayoutForRecommendationListRowItem)
        TextView tvName;

        public ProductDetailListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each holder loads its typefaces from assets in its constructor, so these files must
            // exist under fonts in the app assets.
            tvMarkName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Medium.otf"));
            tvDiscountRatio.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Montserrat-Light.otf"));
            tvName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-LightIt.otf"));
            tvPrice.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Regular.otf"));
            tvOldPrice.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-ThinIt.otf"));
        }
    }
}
