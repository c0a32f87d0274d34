/*
 * Shows recommended products in a RecyclerView and inflates
 * layout_for_recommendation_list_row_item for each row. addItems replaces the whole list and
 * refreshes every row at once. onBindViewHolder writes the name, price and image for the item at a
 * position, and getItem lets callers read the item behind a row. Each holder sets its fonts from
 * the activity's assets when it is created.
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

public class ProductForRecommendationListAdapter extends RecyclerView.Adapter<ProductForRecommendationListAdapter.ProductListViewHolder> {

    Activity activity;
    List<DataItem> list;

    public ProductForRecommendationListAdapter(Activity activity) {
        this.activity = activity;
        this.list = new ArrayList<>();
    }

    @Override
    public ProductListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_for_recommendation_list_row_item, viewGroup, false);
        return new ProductListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductListViewHolder holder, int i) {
        DataItem model = list.get(i);

        if (model != null){

            holder.tvName.setText(model.getName());
            // The brand text view is filled with the product name, the same value as tvName.
            holder.tvMarkName.setText(model.getName());

            // The price is joined to " TL" in its own string form, without the intValue step that
            // the detail adapter applies.
            holder.tvPrice.setText(model.getPrice().getTRY() + " TL");

            // For a null or empty URL the image view is cleared instead, so a recycled row does
            // not keep an earlier item's image.
            if (model.getImageUrl() != null && model.getImageUrl().length() > 0){
                Glide.with(activity).load(model.getImageUrl()).into(holder.imageView);
            } else {
                Glide.with(activity).clear(holder.imageView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clearing, refilling and notifying all run on the calling thread, and RecyclerView expects
     * change notifications on the UI thread.
     */
    public void addItems(List<DataItem> mList) {
        list.clear();
        list.addAll(mList);
        notifyDataSetChanged();
    }
    public DataItem getItem(int position){
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
        return list.get(position);
    }

    class ProductListViewHolder extends RecyclerView.ViewHolder {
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

        public ProductListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Typefaces are created anew from assets for every holder.
            tvMarkName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Medium.otf"));
            tvDiscountRatio.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Montserrat-Light.otf"));
            tvName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-LightIt.otf"));
            tvPrice.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Regular.otf"));
            tvOldPrice.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-ThinIt.otf"));
        }
    }
}
