/*
 * Feeds a RecyclerView with product rows, each showing the first image, the mark name, the name
 * and a whole-number price in TL. Items come in only through addItems, which redraws the whole
 * list, and onBindViewHolder reads the same list that getItemCount sizes and getItem exposes.
 * ButterKnife fills each holder's fields from the row layout when the holder is created. The
 * holder also sets its fonts from the activity's assets at that point, so binding only sets text,
 * visibility and the image.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProductForYouListAdapter extends RecyclerView.Adapter<ProductForYouListAdapter.ProductListViewHolder> {

    /**
     * Serves as the Glide context for image loads and as the source of the font assets.
     */
    Activity activity;

    /**
     * Starts empty and only grows through addItems, since nothing here removes items.
     */
    List<ProductDetailModel> list;

    public ProductForYouListAdapter(Activity activity) {
        this.activity = activity;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_you_list_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListViewHolder holder, int position) {
        ProductDetailModel item = list.get(position);
        // A null entry is skipped, so that row keeps the contents it was last bound with.
        if (item != null) {
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // throwing.
            holder.tvName.setText("" + item.getName());
            holder.tvMarkName.setText("" + item.getMark().getName());
            // intValue drops the fraction, so a price of 149.99 is shown as "149 TL".
            holder.tvPrice.setText(item.getPrice().intValue() + " TL");
            // Every row hides the discount block. The old price is INVISIBLE rather than GONE, so
            // it still takes up its space in the row.
            holder.llDiscountContainer.setVisibility(View.GONE);
            holder.tvOldPrice.setVisibility(View.INVISIBLE);

            // With no images a recycled row's previous image is cleared.
            if(item.getImages()!=null&&item.getImages().size()>0) {
                // Only the first image's file name is handed to Glide.
                Glide.with(activity).load(item.getImages().get(0).getFileName()).into(holder.imageView);
            } else {
                Glide.with(activity).clear(holder.imageView);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(List<ProductDetailModel> items) {
        // Appends after the existing items without checking for duplicates, and
        // notifyDataSetChanged rebinds every visible row, not just the new range.
        this.list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Has no bounds check, so an index outside 0 to size-1 throws as List.get does.
     */
    public ProductDetailModel getItem(int position){
        return list.get(position);
    }

    /**
     * Declared as an inner, non-static class so that it can reach the adapter's activity for the
     * font assets.
     */
    class ProductListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView_LayoutForYouListRowItem)
        ImageView imageView;

        @BindView(R.id.llDiscountContainer_LayoutForYouListRowItem)
        LinearLayout llDiscountContainer;

        @BindView(R.id.tvDiscountRatio_LayoutForYouListRowItem)
        TextView tvDiscountRatio;

        @BindView(R.id.tvPrice_LayoutForYouListRowItem)
        TextView tvPrice;

        @BindView(R.id.tvOldPrice_LayoutForYouListRowItem)
        TextView tvOldPrice;

        @BindView(R.id.tvMarkName_LayoutForYouListRowItem)
        TextView tvMarkName;

        @BindView(R.id.tvName_LayoutForYouListRowItem)
        TextView tvName;

        public ProductListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the setTypeface calls below, because it fills the fields they use.
            ButterKnife.bind(this, itemView);

            // Each holder loads its own Typeface objects once, at creation, rather than on every
            // bind.
            tvMarkName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Medium.otf"));
            tvDiscountRatio.setTypeface((Typeface.createFromAsset(activity.getAssets(), "fonts/Montserrat-Light.otf")));
            tvName.setTypeface((Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-LightIt.otf")));
            tvPrice.setTypeface((Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Regular.otf")));
            tvOldPrice.setTypeface((Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-ThinIt.otf")));

        }
    }
}
